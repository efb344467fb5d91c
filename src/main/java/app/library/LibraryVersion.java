/*
 * Concrete, immutable implementation of LibraryInfo that stores the two strings and rejects nulls
 * when it is built. Its equals and hashCode give value semantics, so equality is judged by name
 * and version together.
 */
package app.library;

import androidx.fragment.app.q0_2;

import javax.annotation.Nonnull;

public final class LibraryVersion extends LibraryInfo {
	public final String libraryName;
	public final String version;

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder("LibraryVersion{");
		sb.append("libraryName=");
		sb.append(libraryName);
		sb.append(", version=");
		return q0_2.d(sb, version, "}");
	}

	/**
	 * The checks run in field order, so when both arguments are null the error names libraryName.
	 */
	public LibraryVersion(String str, String str2) {
		if (str == null) {
			throw new NullPointerException("Null libraryName");
		}
		libraryName = str;
		if (str2 == null) {
			throw new NullPointerException("Null version");
		}
		version = str2;
	}

	@Override
	@Nonnull
	public final String getLibraryName() {
		return libraryName;
	}

	@Override
	@Nonnull
	public final String getVersion() {
		return version;
	}

	/**
	 * Any LibraryInfo can compare equal here, not only this class; the name and the version must
	 * both match under String.equals.
	 */
	@Override
	public final boolean equals(Object obj) {
		boolean z = true;
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof LibraryInfo)) {
			return false;
		}
		LibraryInfo libraryInfo = (LibraryInfo) obj;
		if (!libraryName.equals(libraryInfo.getLibraryName()) || !version.equals(libraryInfo.getVersion())) {
			z = false;
		}
		return z;
	}

	@Override
	public final int hashCode() {
		// Both fields feed the hash, so two LibraryVersion objects with the same name and version
		// get the same hash code.
		return ((libraryName.hashCode() ^ 1000003) * 1000003) ^ version.hashCode();
	}
}
