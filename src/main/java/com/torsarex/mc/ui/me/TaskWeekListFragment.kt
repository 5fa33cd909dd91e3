/*
 * Shows the weekly tasks in a RecyclerView through TaskAdapter. It gets the TaskVM shared with its
 * activity, reads frequency from its arguments, requests the task list and observes taskWeekList.
 * Each group is flattened into one header row followed by that group's task rows. A tap on a row's
 * status view either claims the reward through getTaskDraw, whose refetch feeds the same observer,
 * or opens a screen chosen by the task type.
 */
package com.torsarex.mc.ui.me

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.torsarex.mc.MainActivity
import com.torsarex.mc.R
import com.torsarex.mc.adapter.TaskAdapter
import com.torsarex.mc.bean.TaskTypeBean
import com.torsarex.mc.databinding.RvBinding
import com.torsarex.mc.ui.pay.PayActivity

class TaskWeekListFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView. The binding getter throws outside that
     * window.
     */
    private var _binding: RvBinding? = null
    private val binding get() = _binding!!
    private lateinit var taskVM: TaskVM
    private lateinit var frequency : String

    /**
     * Ignores the receiver and builds a new fragment. The frequency goes into the arguments
     * Bundle, which the framework restores when it recreates the fragment.
     */
    fun instent(frequency: String) : TaskWeekListFragment{
        val instent = TaskWeekListFragment()
        val bundle = Bundle()
        bundle.putString("frequency", frequency)
        instent.arguments = bundle
        return instent
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoping the ViewModel to the activity gives every fragment in that activity the same
        // TaskVM and the same LiveData.
        taskVM = ViewModelProvider(requireActivity())[TaskVM::class.java]
        _binding = RvBinding.inflate(inflater, container, false)
        val root: View = binding.root
        // Throws if the fragment was created without a "frequency" argument.
        frequency = arguments?.getString("frequency")!!
        init()
        return root
    }


    fun init(){
        // The request may start before the observer is registered. This is safe because LiveData
        // delivers its latest value when observation begins.
        taskVM.getTaskList(requireContext(),frequency)
        val taskAdapter = TaskAdapter(null)
        binding.rv.layoutManager = LinearLayoutManager(context)
        binding.rv.adapter = taskAdapter
        // Using viewLifecycleOwner removes this observer when the view is destroyed, so a
        // recreated view does not register a second one.
        taskVM.taskWeekList.observe(viewLifecycleOwner){list->
            val list1 = mutableListOf<TaskTypeBean.TaskBean>()
            list.forEach {
                // A group with no tasks is skipped completely, including its header.
                if(it.list.isNotEmpty()){
                    // time marks the kind of row: 0 for a header and 1 for a task. For example,
                    // group A with two tasks and an empty group B become [header A, a1, a2].
                    val bean = TaskTypeBean.TaskBean().also { bean ->
                        bean.taskName = it.taskName
                        bean.time = 0
                    }
                    list1.add(bean)
                    // The task beans from the LiveData list are changed in place rather than
                    // copied.
                    it.list.forEach {  lit->
                        lit.time = 1
                        list1.add(lit)
                    }
                }
            }
            taskAdapter.setList(list1)
        }
        taskAdapter.addChildClickViewIds(R.id.tvTaskStatus)
        taskAdapter.setOnItemChildClickListener{ adapter, view, position ->
            val bean = adapter.data[position] as TaskTypeBean.TaskBean
           // ruleVal is a string, and toInt throws if it is not a whole number. For example, 3
           // finished against ruleVal "3" claims the reward, while 2 against "3" falls through to
           // navigation.
           if(bean.taskFinishedCount >= bean.ruleVal.toInt()){
               taskVM.getTaskDraw(requireContext(),bean.taskConfigId,frequency)
           }else{
               // A type with no matching branch, such as "6", does nothing when tapped.
               when(bean.type){
                   ("1")-> {
                       val intent = Intent(activity,InvitationListUI::class.java)
                       intent.putExtra("taskConfigId",bean.taskConfigId)
                       startActivity(intent)
                   }
                   ("2")->{
                       val intent = Intent(activity,PayActivity::class.java)
                       intent.putExtra("position",0)
                       startActivity(intent)
                   }
                   ("3")->{
                       val intent = Intent(activity,PayActivity::class.java)
                       intent.putExtra("position",0)
                       startActivity(intent)
                   }
                   ("4")->{
                       val intent = Intent(activity,MainActivity::class.java)
                       startActivity(intent)
                   }
                   ("5")->{
                       val intent = Intent(activity,MainActivity::class.java)
                       startActivity(intent)
                   }
                   ("9")->{
                       val intent = Intent(activity,MainActivity::class.java)
                       intent.putExtra("selectPos",3)
                       startActivity(intent)
                   }
                   ("7")->{
                       val intent = Intent(activity,MainActivity::class.java)
                       startActivity(intent)
                   }
                   ("8")->{
                       val intent = Intent(activity,MainActivity::class.java)
                       intent.putExtra("selectPos",3)
                       startActivity(intent)
                   }
               }

           }
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view hierarchy while the fragment itself stays alive.
        _binding = null
    }
}
