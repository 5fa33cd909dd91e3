/*
 * Plain holder of ids for a game action plus a control string, with no accessors.
 */
package com.torsarex.mc.websocker;

public class GcGameOperate {

    private static final long serialVersionUID = 1L;

    private Long       gameId;

    private Long   gameClassifyId;

    private Long   gamePlayerId;

    private Long   memberLevelId;

    private String     control;

    private Long gameGroupId;
}
