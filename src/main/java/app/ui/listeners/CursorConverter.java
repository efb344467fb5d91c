/*
 * Serves several single-method callbacks from one stateless class, with an integer kind fixed at
 * construction. Only a and b read the kind. a reads results from a Cursor: a single count, a list
 * of event contexts, or one byte array joined from blobs. b picks a JSON parsing routine. The
 * remaining methods either delegate to a library helper, return their input unchanged, or do
 * nothing.
 */
package app.ui.listeners;

import android.content.Context;
import android.database.Cursor;
import android.util.Base64;
import android.util.JsonReader;

import com.google.android.material.tabs.TabLayout;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform;
import com.google.firebase.database.collection.ImmutableSortedMap;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.caltanor.core.TutorialAppActivity;

import java.util.ArrayList;

import encoding.EventEncoding;
import persistence.EventLogStore;
import app.priority.PriorityMapping;
import transport.EventContext;
import transport.EventContextImpl;
import com.google.android.material.tabs.TabLayoutMediator;

public final class CursorConverter implements TutorialScreenTwoViewHolder, EventLogStore.StoreFunction, LibraryVersionComponent.VersionExtractor, CrashlyticsReportJsonTransform.a, ImmutableSortedMap.Builder.KeyTranslator, TabLayoutMediator.b {
    /**
     * Read only by a (kinds 1, 2 and a default) and b (kind 5 and a default); an instance built
     * for one method falls into the other's default branch.
     */
    public final int kind;

    public CursorConverter(int kind) {
        this.kind = kind;
    }

    @Override // com.google.android.material.tabs.d.b
    public final void c(TabLayout.Tab tab) {
        int currentPage = TutorialAppActivity.currentPage;
    }

    /**
     * Identity transfer: returns the input unchanged, including negatives and NaN.
     */
    @Override
    public final double d(double value) {
        return value;
    }

    @Override
    public final Object a(Object input) {
        // The cursor is read forward from its current position, and the branch chosen by kind
        // decides which columns are read.
        switch (this.kind) {
            case 1:
                Cursor countCursor = (Cursor) input;
                EventEncoding encoding = EventLogStore.DEFAULT_ENCODING;
                // Only the first row's column 0 is read; an empty cursor yields 0.
                if (countCursor.moveToNext()) {
                    return Long.valueOf(countCursor.getLong(0));
                }
                return 0L;
            case 2:
                Cursor contextCursor = (Cursor) input;
                EventEncoding contextEncoding = EventLogStore.DEFAULT_ENCODING;
                ArrayList contexts = new ArrayList();
                // Column 0 is skipped. Column 1 gives the name, and column 2 is mapped to a
                // priority through PriorityMapping. Column 3 is Base64-decoded with default flags
                // into extras, and a null column leaves extras null. An empty cursor returns an
                // empty list.
                while (contextCursor.moveToNext()) {
                    EventContextImpl.Builder builder = EventContext.builder();
                    builder.setName(contextCursor.getString(1));
                    builder.setPriority(PriorityMapping.fromValue(contextCursor.getInt(2)));
                    String string = contextCursor.getString(3);
                    builder.extras = string == null ? null : Base64.decode(string, 0);
                    contexts.add(builder.build());
                }
                return contexts;
            default:
                Cursor blobCursor = (Cursor) input;
                EventEncoding blobEncoding = EventLogStore.DEFAULT_ENCODING;
                ArrayList blobs = new ArrayList();
                // Uses two passes: the first collects each blob and sums the lengths so the result
                // is sized exactly, and the second copies each blob at a running offset. Example:
                // blobs of 3 and 5 bytes give an 8-byte array with the second blob starting at
                // offset 3. An empty cursor gives a zero-length array.
                int totalLength = 0;
                while (blobCursor.moveToNext()) {
                    byte[] blob = blobCursor.getBlob(0);
                    blobs.add(blob);
                    totalLength += blob.length;
                }
                byte[] bytes = new byte[totalLength];
                int offset = 0;
                for (int index = 0; index < blobs.size(); index++) {
                    byte[] part = (byte[]) blobs.get(index);
                    System.arraycopy(part, 0, bytes, offset, part.length);
                    offset += part.length;
                }
                return bytes;
        }
    }

    @Override // com.google.firebase.crashlytics.internal.model.serialization.CrashlyticsReportJsonTransform.a
    public final Object b(JsonReader jsonReader) {
        // Kind 5 parses with CrashlyticsReportJsonTransform.a; every other kind uses
        // CrashlyticsReportJsonTransform.g.
        switch (this.kind) {
            case 5:
                return CrashlyticsReportJsonTransform.a(jsonReader);
            default:
                return CrashlyticsReportJsonTransform.g(jsonReader);
        }
    }

    @Override // com.google.firebase.platforminfo.LibraryVersionComponent.VersionExtractor
    public final String extract(Object context) {
        return FirebaseCommonRegistrar.a((Context) context);
    }

    @Override // com.google.firebase.database.collection.ImmutableSortedMap.Builder.KeyTranslator
    public final Object translate(Object key) {
        return ImmutableSortedMap.Builder.a(key);
    }
}
