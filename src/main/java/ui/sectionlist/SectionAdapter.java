/*
 * Base for one section of a sectioned RecyclerView list. It copies the item and header layout ids
 * from a SectionConfig. Subclasses supply the item count, the binding and the item holder
 * creation.
 */
package ui.sectionlist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.ScheduleViewHolder;

public abstract class SectionAdapter {
    public final boolean hasHeader;
    public final Integer itemResourceId;
    public final Integer headerResourceId;

    public SectionAdapter(SectionConfig sectionConfig) {
        this.itemResourceId = sectionConfig.itemResourceId;
        this.headerResourceId = sectionConfig.headerResourceId;
        // A header exists exactly when a header layout id was configured; subclasses that set one
        // must override createHeaderViewHolder, which otherwise throws.
        this.hasHeader = sectionConfig.headerResourceId != null;
    }

    public abstract void bindItemView(RecyclerView.ViewHolder viewHolder, int position);

    public abstract ScheduleViewHolder createItemBinding(View view);

    public RecyclerView.ViewHolder createHeaderViewHolder(View view) {
        throw new UnsupportedOperationException("You need to implement getHeaderViewHolder() if you set headerResourceId");
    }

    public abstract int getItemCount();

    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) { }
}
