package com.bribeza.chat.conversation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bribeza.chat.data.response.RoleItem
import com.bribeza.chat.databinding.DialogChatSuggestBinding
import com.bribeza.chat.databinding.FragmentChatSuggestBinding
import com.bribeza.chat.databinding.ItemSuggestTabListBinding
import com.bribeza.live.event.EventIntentLiveData

/**
 * The role's sample questions by tab; a picked question (posted by SuggestListAdapter as
 * "dialog_suggest_select") goes to suggestListener.
 */
class ChatSuggestDialog : DialogFragment() {
    var qas: Map<String, List<RoleItem.Qa>> = mapOf()
    var suggestListener: (RoleItem.Qa) -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogChatSuggestBinding.inflate(inflater, container, false)
        val tabs = qas.keys.toList()
        binding.viewPager.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = tabs.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                val page = FragmentChatSuggestBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                page.recyclerView.layoutManager = LinearLayoutManager(parent.context)
                page.recyclerView.adapter = SuggestListAdapter()
                return object : RecyclerView.ViewHolder(page.root) {}
            }
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                (FragmentChatSuggestBinding.bind(holder.itemView).recyclerView.adapter as SuggestListAdapter).setData(qas[tabs[position]])
            }
        }
        binding.tabLayout.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding.tabLayout.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = tabs.size
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
                object : RecyclerView.ViewHolder(ItemSuggestTabListBinding.inflate(LayoutInflater.from(parent.context), parent, false).root) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                val tab = ItemSuggestTabListBinding.bind(holder.itemView)
                tab.tvTabName.text = tabs[position]
                tab.tvTabUnder.visibility = if (binding.viewPager.currentItem == position) View.VISIBLE else View.INVISIBLE
                holder.itemView.setOnClickListener {
                    binding.viewPager.currentItem = position
                    notifyDataSetChanged()
                }
            }
        }
        EventIntentLiveData.INSTANCE.liveEvent.observe(viewLifecycleOwner) {
            if (it.event == "dialog_suggest_select") {
                (it.data?.getSerializableExtra("role_qa") as? RoleItem.Qa)?.let { qa ->
                    dismissAllowingStateLoss()
                    suggestListener(qa)
                }
            }
        }
        return binding.root
    }

    companion object {
        fun newInstance() = ChatSuggestDialog()
    }
}
