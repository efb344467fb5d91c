/*
 * Declares a value type that pairs a library name with a version, both marked non-null.
 */
package app.library;

import com.google.auto.value.AutoValue;

import javax.annotation.Nonnull;

@AutoValue
public abstract class LibraryInfo {

	@Nonnull
	public abstract String getLibraryName();

	@Nonnull
	public abstract String getVersion();
}
