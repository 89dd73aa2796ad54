/*
 * Lists the answers to one question and lets the user mark one as chosen. A tap stores its
 * position in index_row, repaints every row and then calls onItemClick with that answer.
 * onBindViewHolder colours each row by comparing its position with index_row.
 */
package com.example.colomboapp.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.colomboapp.R
import com.example.colomboapp.models.network_responses.AnswersModel

class QuestionAdapter(private val answers: List<AnswersModel>) :
    RecyclerView.Adapter<QuestionAdapter.QuestionAdapterViewHolder>() {
    // Position of the selected answer; null until the user picks one
    var index_row: Int? = null
    /**
     * Set by the caller after construction; while it is null, taps still move the highlight but
     * nothing is notified.
     */
    var onItemClick: ((AnswersModel) -> Unit)? = null

    class QuestionAdapterViewHolder(answerView: View) : RecyclerView.ViewHolder(answerView) {
        val answerstext: TextView = answerView.findViewById(R.id.answer)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionAdapterViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.items_question, parent, false)
        return QuestionAdapterViewHolder(view)
    }

    override fun getItemCount() = answers.size

    override fun onBindViewHolder(holder: QuestionAdapterViewHolder, position: Int) {

        val answ = answers.get(position)
        holder.answerstext.text = answ.answer

            holder.answerstext.setOnClickListener {
                index_row = position
                notifyDataSetChanged()
                onItemClick?.invoke(answ)
            }

        // Both branches set a colour because recycled views keep their last one. With index_row =
        // 2, row 2 gets the darker background and every other row is white; with null, all rows
        // are white.
        if(index_row != position) {
            holder.answerstext.setBackgroundColor(Color.parseColor("#ffffff"))
        }else{
            holder.answerstext.setBackgroundColor(Color.parseColor("#dddddd"))
        }

    }
}
