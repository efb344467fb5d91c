/*
 * A dialog that shows a review's questions one per page in a ViewPager2, with a tab row as page
 * indicator. onCreate builds the binding, takes the questions, sizes the window and wires the
 * pager. Each page change rebinds the continue button: on earlier pages it moves to the next page,
 * and on the last it becomes the submit button handled by ClickDispatcher. The adapter callback
 * stores each answer under the first value it reports, named position, and a later answer under
 * the same key replaces the earlier one.
 */
package app.checkout

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.network.ScreenSizeHelper
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.caltanor.core.model.customreviews.CustomReview
import com.caltanor.core.model.customreviews.CustomReviewQuestion
import caltanor.fgl.com.diretodocampo.R
import ui.binding.PagerBinding
import app.ui.adapter.CustomReviewAdapter
import app.click.ClickDispatcher

/**
 * Dialog that shows the questions of a [CustomReview] one per page and collects the answers.
 */
class RatingDialog
/**
 * Java callers get overloads with and without onSubmit, which defaults to null.
 */
@JvmOverloads
constructor(
    private val activityContext: Activity,
    val review: CustomReview?,
    val title: String?,
    val minRating: Int?,
    val maxRating: Int?,
    private val onSubmit: (() -> Unit)? = null
) : Dialog(activityContext) {

    lateinit var binding: PagerBinding

    // Empty until onCreate fills it from the review; the last-page check reads it.
    var questions: List<CustomReviewQuestion> = listOf()

    // Answers keyed by question id.
    val answers = mutableMapOf<Int, String>()

    /** The screen the dialog was opened from, under the name the submit click reads. */
    val activity: Activity
        get() = activityContext

    /** The submit action under the name the close click reads. */
    @JvmField
    val onConfirm: (() -> Unit)? = onSubmit


    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val contentView = layoutInflater.inflate(R.layout.rating_view_pager_dialog, null, false)
        val cancelButton = contentView.findViewById<Button>(R.id.cancel_button)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.cancel_button))
        val continueButton = contentView.findViewById<Button>(R.id.continue_button)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.continue_button))
        val tabLayout = contentView.findViewById<TabLayout>(R.id.tabLayout)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.tabLayout))
        val viewPager = contentView.findViewById<ViewPager2>(R.id.view_pager)
            ?: throw NullPointerException("Missing required view with ID: " + contentView.resources.getResourceName(R.id.view_pager))
        // The slots are read below as firstView the cancel button, secondView continue, titleView
        // the tab row and thirdView the pager.
        binding = PagerBinding(contentView as ConstraintLayout, cancelButton, continueButton, tabLayout, viewPager)

        // Requested before setContentView, which the window needs for feature requests to take
        // effect.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.container)

        // A null review or null questions gives an empty list, so the pager gets no pages.
        questions = review?.questions ?: listOf()

        // On a 1080 x 1920 screen the window becomes 864 x 1152.
        val (width, height) = ScreenSizeHelper.getScreenSize(activityContext)
        window?.setLayout((width * 0.8).toInt(), (height * 0.6).toInt())

        (binding.firstView as Button).setOnClickListener { dismiss() }

        (binding.thirdView as ViewPager2).adapter = CustomReviewAdapter(questions) { position, answer ->
            answers[position] = answer
        }

        // The configure lambda is empty, so there is one tab per page with no text.
        TabLayoutMediator(binding.titleView as TabLayout, binding.thirdView as ViewPager2,) { _, _ ->
        }.attach()

        (binding.thirdView as ViewPager2).registerOnPageChangeCallback(object: ViewPager2.OnPageChangeCallback() {
            // The old listener is cleared first so that only one action is bound to the button.
            // With three questions only page 2 matches the last-page test; with none, size - 1 is
            // -1 and no page matches.
            override fun onPageSelected(position: Int) {
                (binding.secondView as Button).setOnClickListener(null)

                if(position == questions.size - 1) {
                    (binding.secondView as Button).text = "Avaliar"
                    // Sends the answers (ClickDispatcher's kind 19); onSubmit runs once they are kept.
                    (binding.secondView as Button).setOnClickListener(ClickDispatcher(this@RatingDialog, 19))
                } else {
                    (binding.secondView as Button).text = "Próximo"
                    (binding.secondView as Button).setOnClickListener {
                        val pager = binding.thirdView as ViewPager2
                        // Moves forward one page and fires onPageSelected again, which rebinds the
                        // button for the new page.
                        pager.currentItem = pager.currentItem.plus(1)
                    }
                }

            }
        })
    }

    // The transparent background is set after super.show(), once the window exists.
    override fun show() {
        super.show()
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
