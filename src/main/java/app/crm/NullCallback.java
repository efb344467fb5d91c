/*
 * Implements CrmCartCallback without adding or overriding any member.
 */
package app.crm;

import app.providers.CrmCartCallback;

public final class NullCallback implements CrmCartCallback {
}
