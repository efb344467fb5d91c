/*
 * Updates the tutorial screen each time the pager selects a page. It rebinds the payload click,
 * resets the page's view holder and sets the title for the first two pages. It also switches the
 * footer between a next action and a finishing action on the last page.
 */
package app.tutorial

import android.view.View
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.animation.AnimationClickListener
import app.click.ClickDispatcher2
import app.clicklistener.ClickDispatcher
import com.caltanor.core.TutorialAppActivity

class TutorialPageListener(private val activity: TutorialAppActivity) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        val binding = activity.bindingTutorial
        (binding.payload as View).setOnClickListener(ClickDispatcher2(activity, 2))

        val adapter = (binding.subtitleView as ViewPager2).adapter as TutorialAdapter
        // The holder may be null if that page was never bound. Page 0 uses
        // TutorialScreenOneViewHolder and every other page uses TouchHintViewHolder.
        val viewHolder = adapter.viewHolders[position]
        if (viewHolder != null) {
            if (position == 0) {
                (viewHolder as TutorialScreenOneViewHolder).reset()
            } else {
                (viewHolder as TouchHintViewHolder).reset()
            }
        }
        when (position) {
            0 -> (binding.titleView as TextView).text = "Pressione e arraste o produto até o carrinho para adicioná-lo"
            1 -> (binding.titleView as TextView).text = "Clique no carrinho para entrar e sair da sua lista de compra"
        }
        // With two tutorials, position 1 is the last page and gets the AnimationClickListener,
        // while position 0 gets ClickDispatcher.
        if (position == activity.tutorials.size - 1) {
            (binding.footerView as TextView).text = "Entendi"
            binding.footerView.setOnClickListener(AnimationClickListener(activity, 1))
        } else {
            (binding.footerView as TextView).text = "Próximo"
            binding.footerView.setOnClickListener(ClickDispatcher(activity, 1))
        }
    }
}
