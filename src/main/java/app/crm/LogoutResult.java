package app.crm;

import ne.CrmResult;

/**
 * The info the Zoombox CRM operation reports beside its offers; it carries nothing of its own.
 */
public final class LogoutResult implements CrmResult {
}
