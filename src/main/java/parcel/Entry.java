/*
 * Pairs one string key with one AppHolder.Option and a version, and writes them to a Parcel as
 * fields 1, 2 and 3 for EntryCreator. Bucket's map constructor uses the two-argument constructor,
 * which fixes version 1, while EntryCreator keeps the version it read.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import serial.ParcelableBase;
import androidx.viewbinding.ViewBindings;

public final class Entry extends ParcelableBase {
    public static final Parcelable.Creator<Entry> CREATOR = new EntryCreator();
    public final String key;
    public final AppHolder.Option value;
    public final int version;

    public Entry(AppHolder.Option option, String str) {
        this.version = 1;
        this.key = str;
        this.value = option;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int start = ViewBindings.beginObjectHeader(20293, parcel);
        ViewBindings.writeInt(parcel, 1, this.version);
        ViewBindings.writeString(parcel, 2, this.key, false);
        // The flags argument is passed on, so the option is written under the same flags as this
        // entry.
        ViewBindings.writeParcelable(parcel, 3, this.value, i, false);
        ViewBindings.finishObjectHeader(start, parcel);
    }

    public Entry(AppHolder.Option option, String str, int version) {
        this.version = version;
        this.key = str;
        this.value = option;
    }
}
