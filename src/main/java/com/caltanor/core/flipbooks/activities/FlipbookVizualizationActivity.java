/*
 * Reads a Flipbook from the launching intent and hands its page list to a ViewPager2 adapter,
 * keeping no state of its own beyond that adapter.
 */
package com.caltanor.core.flipbooks.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.caltanor.core.flipbooks.models.Flipbook;

import java.util.ArrayList;
import java.util.List;

import app.ui.adapter.FlipbookAdapter2;
import caltanor.fgl.com.diretodocampo.R;

/**
 * Shows the pages of the flipbook passed as the "chosen" extra, one zoomable image per page, with
 * the flipbook's name as the title.
 */
public final class FlipbookVizualizationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flipbook_vizualization);
        // The launcher must put a Flipbook under "chosen"; any other Serializable fails this cast.
        Flipbook flipbook = (Flipbook) getIntent().getSerializableExtra("chosen");
        // A missing extra or a null image list gives an empty pager instead of a crash.
        List<String> pages = flipbook != null && flipbook.getImages() != null
                ? flipbook.getImages() : new ArrayList<>();
        // Without a flipbook the activity keeps its default title.
        if (flipbook != null) {
            setTitle(flipbook.getName());
        }
        ViewPager2 pager = findViewById(R.id.flipbookViewPager);
        pager.setAdapter(new FlipbookAdapter2(pages));
    }
}
