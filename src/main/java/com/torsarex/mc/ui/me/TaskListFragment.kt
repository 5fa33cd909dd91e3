/*
 * Shows the task list for one frequency, using a TaskVM shared by the hosting activity. instent
 * builds a fragment carrying the frequency in its arguments. onCreateView reads the frequency and
 * calls init, which requests the list and observes taskList. Each group is flattened into a header
 * row followed by its tasks. Tapping a row's status view either claims the reward or opens the
 * screen for that task type. The binding exists only between onCreateView and onDestroyView.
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

class TaskListFragment : Fragment() {

    private var _binding: RvBinding? = null
    /**
     * Reading this before onCreateView or after onDestroyView throws NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to requireActivity(), so every fragment in the same activity gets the same TaskVM and
     * the same taskList.
     */
    private lateinit var taskVM: TaskVM
    private lateinit var frequency: String

    /**
     * This is an instance method, so the caller needs some TaskListFragment to call it on. The
     * value is stored under "frequency", the key onCreateView reads.
     */
    fun instent(frequency: String): TaskListFragment {
        val fragment = TaskListFragment()
        val bundle = Bundle()
        bundle.putString("frequency", frequency)
        fragment.arguments = bundle
        return fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        taskVM = ViewModelProvider(requireActivity()).get(TaskVM::class.java)
        _binding = RvBinding.inflate(inflater, container, false)
        val root: View = binding.root

        // A fragment made without instent has no arguments, and the !! throws.
        frequency = arguments?.getString("frequency")!!
        init()
        return root
    }

    fun init() {
        // The request is sent before the observer is attached, but observe still delivers whatever
        // value is current once the view is started.
        taskVM.getTaskList(requireContext(), frequency)
        val mAdapter = TaskAdapter(null)
        binding.rv.layoutManager = LinearLayoutManager(context)
        binding.rv.adapter = mAdapter
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // attached again on recreation.
        taskVM.taskList.observe(viewLifecycleOwner) {
            // Flatten groups: a header row (time 0) followed by its tasks (time 1)
            val list = ArrayList<TaskTypeBean.TaskBean>()
            // Example: groups A (2 tasks) and B (1 task) give five rows: A header, A's two tasks,
            // B header, B's task.
            it?.forEach {
                var bean = TaskTypeBean.TaskBean()
                bean.taskName = it.taskName
                bean.time = 0
                list.add(bean)
                it.list.forEach {
                    // This changes the task objects inside the LiveData value itself; no copy is
                    // made.
                    it.time = 1
                    list.add(it)
                }
            }
            mAdapter.setList(list)
        }

        // Only taps on tvTaskStatus reach the listener below.
        mAdapter.addChildClickViewIds(R.id.tvTaskStatus)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            val bean: TaskTypeBean.TaskBean = adapter.data.get(position) as TaskTypeBean.TaskBean
            // Example: taskFinishedCount 3 with ruleVal "3" claims the reward, while 2 falls
            // through to navigation. A ruleVal that is not a number throws NumberFormatException.
            if (bean.taskFinishedCount >= Integer.parseInt(bean.ruleVal)) {
                taskVM.getTaskDraw(requireContext(), bean.taskConfigId, frequency)
            } else {
                // Types "2" and "3" both open PayActivity at position 0. Types "8" and "9" open
                // MainActivity with selectPos 3. Any type without a branch here does nothing.
                when (bean.type) {
                    "1" -> {
                        val intent = Intent(activity, InvitationListUI::class.java)
                        intent.putExtra("taskConfigId", bean.taskConfigId)
                        startActivity(intent)
                    }

                    "2" -> {
                        val intent = Intent(activity, PayActivity::class.java)
                        intent.putExtra("position", 0)
                        startActivity(intent)
                    }

                    "3" -> {
                        val intent = Intent(activity, PayActivity::class.java)
                        intent.putExtra("position", 0)
                        startActivity(intent)
                    }

                    "4" -> {
                        val intent = Intent(activity, MainActivity::class.java)
                        startActivity(intent)
                    }

                    "5" -> {
                        val intent = Intent(activity, MainActivity::class.java)
                        startActivity(intent)
                    }

                    "7" -> {
                        val intent = Intent(activity, MainActivity::class.java)
                        startActivity(intent)
                    }

                    "8" -> {
                        val intent = Intent(activity, MainActivity::class.java)
                        intent.putExtra("selectPos", 3)
                        startActivity(intent)
                    }

                    "9" -> {
                        val intent = Intent(activity, MainActivity::class.java)
                        intent.putExtra("selectPos", 3)
                        startActivity(intent)
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view while the fragment instance lives on.
        _binding = null
    }
}
