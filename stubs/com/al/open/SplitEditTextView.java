// Stand-in for SplitEditTextView (com.al.open), not the library: only what this app calls.
package com.al.open;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The box count is fixed at four and attrs only reaches EditText, whereas the library's view reads
 * its box count and styling from XML attributes.
 */
public class SplitEditTextView extends EditText {
    private static final int COUNT = 4;
    private final Paint box = new Paint(Paint.ANTI_ALIAS_FLAG), dot = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnInputListener listener;

    public SplitEditTextView(Context context) { this(context, null); }

    public SplitEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(null);
        setCursorVisible(false);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(COUNT)});
        box.setStyle(Paint.Style.STROKE);
        box.setStrokeWidth(getResources().getDisplayMetrics().density);
        box.setColor(0xFFBFBFBF);
        dot.setColor(0xFF333333);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener == null) return;
                listener.onInputChanged(s.toString());
                if (s.length() == COUNT) listener.onInputFinished(s.toString());
            }
        });
    }

    public void setOnInputListener(OnInputListener listener) { this.listener = listener; }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = 8 * getResources().getDisplayMetrics().density, w = (getWidth() - gap * (COUNT - 1)) / COUNT, h = getHeight();
        int length = getText().length();
        for (int i = 0; i < COUNT; i++) {
            float left = i * (w + gap);
            canvas.drawRect(left, 1, left + w - 1, h - 1, box);
            if (i < length) canvas.drawCircle(left + w / 2, h / 2, Math.min(w, h) / 8, dot);
        }
    }
}
