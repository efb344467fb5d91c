/*
 * Feeds a two-page tutorial to a RecyclerView. Position 1 gets the second layout and every other
 * position the first. Each page is built by inflating its layout, confirming that every required
 * child view exists, and wrapping the found views in a binding held by a view holder. Binding only
 * tells the holder to bind itself after a null check on the list item. Each newly created holder
 * is also kept in a map keyed by view type, so a later creation for the same type replaces the
 * earlier entry.
 */
package app.tutorial;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.caltanor.core.model.tutorial.TypeTutorial;

import support.UnreachableViewTypeException;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Intrinsics;
import ui.binding.HintItemBinding;
import ui.binding.TutorialScreenOneBinding;

import java.util.HashMap;
import java.util.List;

import caltanor.fgl.com.diretodocampo.R;

public final class TutorialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Its size sets the page count; items are fetched by position only to be null-checked before
     * binding.
     */
    public final List<TypeTutorial> tutorials;
    /**
     * Holds the most recently created holder for each view type, 0 or 1; filled in
     * onCreateViewHolder and never cleared in this class.
     */
    public final HashMap<Integer, RecyclerView.ViewHolder> viewHolders = new HashMap<>();

    /**
     * A null list throws at once through the Kotlin null check rather than failing later in
     * getItemCount.
     */
    public TutorialAdapter(List<TypeTutorial> tutorials) {
        Intrinsics.checkNotNullParameter(tutorials, "tutorials");
        this.tutorials = tutorials;
    }

    /**
     * Maps position 1 to type 1 and positions 0 and 2 onward to type 0, so a list longer than two
     * repeats the first layout for every extra page; with three tutorials the types are 0, 1, 0.
     */
    @Override
    public final int getItemViewType(int position) {
        switch (position) {
            case 0:
                return 0;
            case 1:
                return 1;
            default:
                return 0;
        }
    }

    @Override
    public final int getItemCount() {
        return this.tutorials.size();
    }

    /**
     * Dispatches by holder class rather than by view type, and leaves a holder of any other class
     * untouched. A null list element throws before bind is reached. Since bind takes no arguments,
     * what a page shows comes only from the holder's own binding.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TypeTutorial tutorial = this.tutorials.get(position);
        if (holder instanceof TutorialScreenOneViewHolder) {
            TutorialScreenOneViewHolder screenOneViewHolder = (TutorialScreenOneViewHolder) holder;
            Intrinsics.checkNotNullParameter(tutorial, "tutorials");
            screenOneViewHolder.bind();
        } else if (holder instanceof TouchHintViewHolder) {
            TouchHintViewHolder touchHintViewHolder = (TouchHintViewHolder) holder;
            Intrinsics.checkNotNullParameter(tutorial, "tutorials");
            touchHintViewHolder.bind();
        }
    }

    /**
     * Builds one holder per call: type 0 inflates the first tutorial layout, type 1 the second,
     * and any other type throws. Inflating with attachToRoot false leaves attaching to the
     * RecyclerView. A failed lookup records its ID in missingId and falls through to the throw
     * after its branch, so this never returns a holder whose binding lacks a view.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        HashMap<Integer, RecyclerView.ViewHolder> hashMap = this.viewHolders;
        // Every required child view is looked up in turn; the first one missing is reported by its ID.
        int missingId = R.id.touchIndicatorImageView;
        RecyclerView.ViewHolder holder;
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.tutorial_screen_one_view_pager_item, parent, false);
            // cartButton, both hand images, handImageView and imageView are only checked for
            // presence and are not passed to the binding, yet the layout must still contain them
            // or creation fails.
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.cartButton) != null) {
                ImageView downArrowImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.downArrowImageView);
                if (downArrowImageView != null) {
                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.hand1ImageView) != null) {
                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.hand2ImageView) != null) {
                            RelativeLayout handContainer = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.hand_container_relative);
                            if (handContainer != null) {
                                if ((ImageView) ViewBindings.findChildViewById(view, R.id.handImageView) != null) {
                                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.imageView) != null) {
                                        // The inflated root is cast to ConstraintLayout, so the
                                        // first layout's root must be one; it is given to the
                                        // binding twice, as the root and as a named child.
                                        ConstraintLayout rootLayout = (ConstraintLayout) view;
                                        ImageView productImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.productImageView);
                                        if (productImageView != null) {
                                            ImageView touchIndicatorImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.touchIndicatorImageView);
                                            if (touchIndicatorImageView != null) {
                                                TutorialScreenOneBinding binding = new TutorialScreenOneBinding(rootLayout, downArrowImageView,
                                                        handContainer, rootLayout, productImageView, touchIndicatorImageView);
                                                holder = new TutorialScreenOneViewHolder(binding);
                                                // Replaces any holder stored earlier for type 0.
                                                hashMap.put(viewType, holder);
                                                return holder;
                                            }
                                        } else {
                                            missingId = R.id.productImageView;
                                        }
                                    } else {
                                        missingId = R.id.imageView;
                                    }
                                } else {
                                    missingId = R.id.handImageView;
                                }
                            } else {
                                missingId = R.id.hand_container_relative;
                            }
                        } else {
                            missingId = R.id.hand2ImageView;
                        }
                    } else {
                        missingId = R.id.hand1ImageView;
                    }
                } else {
                    missingId = R.id.downArrowImageView;
                }
            } else {
                missingId = R.id.cartButton;
            }
            // getResourceName turns the recorded ID into its full resource name for the message.
            // For example, if productImageView is absent, its else branch set missingId to
            // R.id.productImageView and that name ends the message.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // Type 0 never reaches this check, because its branch always returns or throws.
        if (viewType != 1) {
            throw new UnreachableViewTypeException();
        }
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.tutorial_screen_two_view_pager_item, parent, false);
        // Unlike in the first layout, cartButton and both block containers are kept here and
        // handed to the binding.
        ImageView cartButton = (ImageView) ViewBindings.findChildViewById(view, R.id.cartButton);
        if (cartButton != null) {
            ConstraintLayout blocks1 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constrantBlocos1);
            if (blocks1 != null) {
                ConstraintLayout blocks2 = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.constrantBlocos2);
                if (blocks2 != null) {
                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.hand1ImageView) != null) {
                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.hand2ImageView) != null) {
                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.hand3ImageView) != null) {
                                RelativeLayout handContainer = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.hand_container_relative);
                                if (handContainer != null) {
                                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.img1) != null) {
                                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.img2) != null) {
                                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.img3) != null) {
                                                if ((ImageView) ViewBindings.findChildViewById(view, R.id.img4) != null) {
                                                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.img5) != null) {
                                                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.img6) != null) {
                                                            if ((ImageView) ViewBindings.findChildViewById(view, R.id.immg1) != null) {
                                                                if ((ImageView) ViewBindings.findChildViewById(view, R.id.immg2) != null) {
                                                                    if ((ImageView) ViewBindings.findChildViewById(view, R.id.immg3) != null) {
                                                                        if ((ImageView) ViewBindings.findChildViewById(view, R.id.immg4)
                                                                                != null) {
                                                                            // The root is cast after the image checks and before
                                                                            // textCash, so a missing textCash still produces a
                                                                            // named error rather than a later failure.
                                                                            ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                                            if ((TextView) ViewBindings.findChildViewById(view, R.id.textCash)
                                                                                    != null) {
                                                                                ImageView touchIndicatorImageView = (ImageView) ViewBindings.findChildViewById(view,
                                                                                        R.id.touchIndicatorImageView);
                                                                                if (touchIndicatorImageView != null) {
                                                                                    // Gets the root twice as in the first binding, plus
                                                                                    // cartButton, the two block layouts, the hand
                                                                                    // container and the touch indicator. The three
                                                                                    // hands, img1 to img6, immg1 to immg4 and textCash
                                                                                    // are verified but not stored.
                                                                                    HintItemBinding binding = new HintItemBinding(rootLayout, cartButton, blocks1,
                                                                                            blocks2, handContainer, rootLayout, touchIndicatorImageView);
                                                                                    holder = new TouchHintViewHolder(binding);
                                                                                    // Replaces any holder stored earlier for type 1.
                                                                                    hashMap.put(viewType, holder);
                                                                                    return holder;
                                                                                }
                                                                            } else {
                                                                                missingId = R.id.textCash;
                                                                            }
                                                                        } else {
                                                                            missingId = R.id.immg4;
                                                                        }
                                                                    } else {
                                                                        missingId = R.id.immg3;
                                                                    }
                                                                } else {
                                                                    missingId = R.id.immg2;
                                                                }
                                                            } else {
                                                                missingId = R.id.immg1;
                                                            }
                                                        } else {
                                                            missingId = R.id.img6;
                                                        }
                                                    } else {
                                                        missingId = R.id.img5;
                                                    }
                                                } else {
                                                    missingId = R.id.img4;
                                                }
                                            } else {
                                                missingId = R.id.img3;
                                            }
                                        } else {
                                            missingId = R.id.img2;
                                        }
                                    } else {
                                        missingId = R.id.img1;
                                    }
                                } else {
                                    missingId = R.id.hand_container_relative;
                                }
                            } else {
                                missingId = R.id.hand3ImageView;
                            }
                        } else {
                            missingId = R.id.hand2ImageView;
                        }
                    } else {
                        missingId = R.id.hand1ImageView;
                    }
                } else {
                    missingId = R.id.constrantBlocos2;
                }
            } else {
                missingId = R.id.constrantBlocos1;
            }
        } else {
            missingId = R.id.cartButton;
        }
        // Reports the same way as type 0: a missing touchIndicatorImageView falls through with the
        // initial ID, and any other missing view with the ID set in its own else branch.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
