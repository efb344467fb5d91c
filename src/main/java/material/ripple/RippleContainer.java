/*
 * A view group of zero size that hosts ripple host views. It starts with one host view, added both
 * as a child and to both lists, and does no layout of its own.
 */
package material.ripple;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;

import caltanor.fgl.com.diretodocampo.R;

public final class RippleContainer extends ViewGroup {
    public int state;
    public final int maxItems = 5;
    public final ArrayList indicators = new ArrayList();
    public final ArrayList activeIndicators = new ArrayList();
    /**
     * Kind-0 holder that pairs indications with host views; entries leave it through
     * removeIndication.
     */
    public final MultiTaskHolder pool = new MultiTaskHolder();

    public RippleContainer(Context context) {
        super(context);
        setClipChildren(false);
        RippleHostView hostView = new RippleHostView(context);
        addView(hostView);
        this.indicators.add(hostView);
        this.activeIndicators.add(hostView);
        this.state = 1;
        // Tagged so that inspection tools leave it out.
        setTag(R.id.hide_in_inspector_tag, Boolean.TRUE);
    }

    @Override // android.view.ViewGroup
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    }

    @Override // android.view.View
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Reports 0 by 0 so it takes no space; setClipChildren(false) in the constructor lets
        // children draw outside that area.
        setMeasuredDimension(0, 0);
    }
}
