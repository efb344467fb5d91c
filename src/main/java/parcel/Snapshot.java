/*
 * Holds options as nested maps (group key to option key to AppHolder.Option), plus a label and a
 * version. In a Parcel the groups travel as a list of Bucket objects. The constructor flattens
 * that list into the maps and points each option at this snapshot, and writeToParcel turns each
 * map back into a Bucket.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import serial.ParcelableBase;
import androidx.viewbinding.ViewBindings;

public final class Snapshot extends ParcelableBase {
    public static final Parcelable.Creator<Snapshot> CREATOR = new SnapshotCreator();
    public final HashMap<String, Map<String, AppHolder.Option>> groups;
    public final String label;
    public final int version;

    /**
     * Later duplicates win. Two buckets with the same key keep only the last one's map, and a
     * repeated entry key within a bucket keeps the last option.
     */
    public Snapshot(int version, String label, ArrayList buckets) {
        this.version = version;
        HashMap<String, Map<String, AppHolder.Option>> hashMap = new HashMap<>();
        int count = buckets.size();
        for (int i = 0; i < count; i++) {
            Bucket bucket = (Bucket) buckets.get(i);
            String bucketKey = bucket.key;
            HashMap<String, AppHolder.Option> options = new HashMap<>();
            ArrayList entries = bucket.entries;
            Preconditions.i(entries);
            int size = entries.size();
            for (int j = 0; j < size; j++) {
                Entry entry = (Entry) entries.get(j);
                options.put(entry.key, entry.value);
            }
            hashMap.put(bucketKey, options);
        }
        this.groups = hashMap;
        Preconditions.i(label);
        this.label = label;
        // Every option points back at the snapshot that holds it
        Iterator<String> groupKeys = this.groups.keySet().iterator();
        while (groupKeys.hasNext()) {
            Map<String, AppHolder.Option> map = this.groups.get(groupKeys.next());
            Iterator<String> optionKeys = map.keySet().iterator();
            while (optionKeys.hasNext()) {
                map.get(optionKeys.next()).owner = this;
            }
        }
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int start = ViewBindings.beginObjectHeader(20293, parcel);
        ViewBindings.writeInt(parcel, 1, this.version);
        // Buckets are rebuilt from the maps, so every Bucket and Entry written carries version 1
        // whatever version was read. Their order follows HashMap iteration, not the order in which
        // they arrived.
        ArrayList arrayList = new ArrayList();
        HashMap<String, Map<String, AppHolder.Option>> hashMap = this.groups;
        for (String str : hashMap.keySet()) {
            arrayList.add(new Bucket(str, hashMap.get(str)));
        }
        ViewBindings.writeTypedList(parcel, 2, arrayList, false);
        ViewBindings.writeString(parcel, 3, this.label, false);
        ViewBindings.finishObjectHeader(start, parcel);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        HashMap<String, Map<String, AppHolder.Option>> hashMap = this.groups;
        // Each group prints as its key followed by a colon and newline. Each of its options then
        // prints as two spaces, key, colon, space and the option's toString. With group a holding
        // x and y this gives "a:\n  x: X  y: Y".
        for (String str : hashMap.keySet()) {
            sb.append(str);
            sb.append(":\n");
            Map<String, AppHolder.Option> map = hashMap.get(str);
            for (String optionKey : map.keySet()) {
                sb.append("  ");
                sb.append(optionKey);
                sb.append(": ");
                sb.append(map.get(optionKey));
            }
        }
        return sb.toString();
    }
}
