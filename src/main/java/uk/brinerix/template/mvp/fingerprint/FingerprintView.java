/*
 * Adds a callback for a completed logout to the base view callbacks.
 */
package uk.brinerix.template.mvp.fingerprint;

import uk.brinerix.template.mvp.base.BaseView;

public interface FingerprintView extends BaseView {
    void displayLogoutSuccess();
}
