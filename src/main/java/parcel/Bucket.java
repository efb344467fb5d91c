/*
 * Carries one named group of options through a Parcel as a version, a key and a list of Entry
 * objects, written as fields 1, 2 and 3 and read back by BucketCreator into the three-argument
 * constructor. Snapshot uses the map constructor when it writes itself out.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import serial.ParcelableBase;
import androidx.viewbinding.ViewBindings;

public final class Bucket extends ParcelableBase {
    public static final Parcelable.Creator<Bucket> CREATOR = new BucketCreator();
    public final ArrayList entries;
    public final int version;
    public final String key;

    public Bucket(int version, String key, ArrayList entries) {
        this.version = version;
        this.key = key;
        this.entries = entries;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int start = ViewBindings.beginObjectHeader(20293, parcel);
        ViewBindings.writeInt(parcel, 1, this.version);
        ViewBindings.writeString(parcel, 2, this.key, false);
        ViewBindings.writeTypedList(parcel, 3, this.entries, false);
        ViewBindings.finishObjectHeader(start, parcel);
    }

    /**
     * Always stamps version 1. Each map key becomes one Entry, in the map's iteration order. A
     * null map leaves entries null, not empty.
     */
    public Bucket(String key, Map map) {
        this.version = 1;
        this.key = key;
        ArrayList arrayList = null;
        if (map != null) {
            arrayList = new ArrayList();
            for (String entryKey : (Set<String>) map.keySet()) {
                arrayList.add(new Entry((AppHolder.Option) map.get(entryKey), entryKey));
            }
        }
        this.entries = arrayList;
    }
}
