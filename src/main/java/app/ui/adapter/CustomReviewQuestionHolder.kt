/*
 * Renders one custom review question. It sets the title, empties the radio group and refills it
 * with one inflated radio button per option, then attaches a RadioChangeListener that reports
 * answers through updateAswersCallback.
 */
package app.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ui.binding.PagerBinding
import com.caltanor.core.model.customreviews.CustomReviewQuestion
import caltanor.fgl.com.diretodocampo.R

class CustomReviewQuestionHolder(val binding: PagerBinding): RecyclerView.ViewHolder(binding.root),
    CustomReviewAnswerCallback {
    override fun submitAnswer(
        question: CustomReviewQuestion,
        updateAswersCallback: (Int, String) -> Unit
    ) {
        (binding.titleView as TextView).text = question.question

        (binding.firstView  as RadioGroup).removeAllViews()
        // When selectOptions is null the group stays empty. The clearing above keeps options from
        // an earlier question off a reused holder.
        question.selectOptions?.let { options ->
            options.forEach {optionText ->
                (LayoutInflater.from(binding.root.context).inflate(R.layout.default_radio_button,  null) as RadioButton).apply {
                    // Each button gets a fresh id so the RadioGroup can track which one is
                    // checked.
                    id = View.generateViewId()
                    text = optionText
                    (binding.firstView  as RadioGroup).addView(this)
                }
            }
        }

        (binding.firstView  as RadioGroup).setOnCheckedChangeListener(
            RadioChangeListener(question, updateAswersCallback)
        )

    }

}
