/*
 * The rows of the people list: a person (name, job and organization, online) or a placeholder
 * while a page loads. A tap on a person goes to onPersonClicked.
 */
package com.dravono.apps.feature.people.list.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.people.OnlineStatus
import com.dravono.apps.android.R
import listitem.ListItem
import listitem.PersonItem

/**
 * Shows whatever list is assigned to items and calls back with the tapped PersonItem; the list
 * itself stays with the caller.
 */
class PeopleAdapter(private val onPersonClicked: (PersonItem) -> Unit) :
    RecyclerView.Adapter<PeopleAdapter.Holder>() {

    /**
     * Every assignment redraws all rows through notifyDataSetChanged, even when the new list
     * equals the old one.
     */
    var items: List<ListItem> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.person_name)
        val details: TextView = view.findViewById(R.id.person_details)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_people_person, parent, false))

    override fun getItemCount() = items.size

    /**
     * For a person with job 'Designer', no organization, and online status, the null is dropped
     * and the details read 'Designer · ' followed by the online label. Other item kinds show a
     * placeholder and lose their click listener, so a recycled row has no stale tap target.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        if (item is PersonItem) {
            val person = item.entry.person
            holder.name.text = person.data.fullName
            val online = if (person.status == OnlineStatus.ONLINE) holder.itemView.context.getString(R.string.people_online) else null
            holder.details.text = listOfNotNull(person.data.jobTitle, person.data.organization, online).joinToString(" · ")
            holder.itemView.setOnClickListener { onPersonClicked(item) }
        } else {
            holder.name.text = "…"
            holder.details.text = ""
            holder.itemView.setOnClickListener(null)
        }
    }
}
