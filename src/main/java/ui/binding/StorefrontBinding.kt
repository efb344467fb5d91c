/*
 * Keeps the storefront's views as properties fixed at construction, and @JvmField exposes each one
 * to Java as a public field with no getter. No lookup happens here, so each argument must already
 * be the found view of the declared type. Note that copyCodeEditText is typed as a Button and
 * copyCodeImageView as an ImageButton, so callers handle both as clickable views.
 */
package ui.binding

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.widget.ViewPager2
import com.caltanor.core.views.SpinnerView
import com.google.android.material.tabs.TabLayout
import com.uzairiqbal.circulartimerview.CircularTimerView

/**
 * Binding for sectioned_products_fragment: the home storefront with its banners, product sections,
 * the Pix payment panel (code, timer, how-to-pay) and the capture-up offer. Kotlin, because
 * OrderPaymentFragment builds it with named arguments after looking each view up.
 */
class StorefrontBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val activityIndicator: SpinnerView,
    @JvmField val aproveButton: Button,
    @JvmField val bannersViewPager: ViewPager2,
    @JvmField val captureUpContainer: ConstraintLayout,
    @JvmField val captureUpPriceTextView: TextView,
    @JvmField val copyCodeEditText: Button,
    @JvmField val copyCodeImageView: ImageButton,
    @JvmField val orderIdTextView: TextView,
    @JvmField val orderIdTitle: TextView,
    @JvmField val pixAndCaptureUpContainer: ConstraintLayout,
    @JvmField val pixContainer: ConstraintLayout,
    @JvmField val pixHowToPayText: TextView,
    @JvmField val productsRecyclerView: RecyclerView,
    @JvmField val refuseButton: Button,
    @JvmField val tabLayout: TabLayout,
    @JvmField val timer: CircularTimerView,
    @JvmField val timerText: TextView,
    @JvmField val topContainer: ConstraintLayout,
) : ViewBinding {
    /**
     * Meets ViewBinding with the first constructor argument, so code written against ViewBinding
     * gets the same object as the root property.
     */
    override fun getRoot(): View = root
}
