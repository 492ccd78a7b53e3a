/*
 * Passes the platform's fingerprint authentication callbacks on to the FingerprintAuthCallbacks
 * listener given at construction. startAuth opens a session with a fresh CancellationSignal.
 * stopAuth cancels that session and marks the cancellation as self-made, so the error and failure
 * callbacks that follow are not passed on. Help and success callbacks are always passed on.
 */
package uk.brinerix.template.utils;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;

public class FingerprintHandler extends FingerprintManager.AuthenticationCallback {
  private CancellationSignal cancellationSignal;
  private FingerprintAuthCallbacks fingerprintAuthCallbacks;
  private Context context;

  /**
   * Set by stopAuth so that the resulting error or failure is not reported
   */
  private boolean selfCanceled = false;

  public FingerprintHandler(Context context, FingerprintAuthCallbacks fingerprintAuthCallbacks) {
    this.context = context;
    this.fingerprintAuthCallbacks = fingerprintAuthCallbacks;
  }

  public void startAuth(FingerprintManager fingerprintManager, FingerprintManager.CryptoObject cryptoObject) {
    // A new signal is made on every call, even when the permission check below returns early.
    cancellationSignal = new CancellationSignal();

    // Without the permission, no session starts and the listener hears nothing.
    if (!BiometricUtils.isPermissionGranted(context)) {
      return;
    }
    // The flag is cleared only when a session actually starts, so an earlier stopAuth does not
    // silence this one.
    selfCanceled = false;
    fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
  }

  public void stopAuth() {
    // A second call does nothing, because the signal is set to null after the first cancel.
    if (cancellationSignal != null) {
      selfCanceled = true;
      cancellationSignal.cancel();
      cancellationSignal = null;
    }
  }

  @Override
  public void onAuthenticationError(int errMsgId, CharSequence errString) {
    // Cancelling makes the platform report an error. That error is dropped when stopAuth caused
    // it.
    if (!selfCanceled) {
      fingerprintAuthCallbacks.onFingerprintAuthError(errMsgId, errString);
    }
  }

  @Override
  public void onAuthenticationFailed() {
    if (!selfCanceled) {
      fingerprintAuthCallbacks.onFingerprintAuthFailed();
    }
  }

  @Override
  public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
    fingerprintAuthCallbacks.onFingerprintAuthHelp(helpMsgId, helpString);
  }

  @Override
  public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
    fingerprintAuthCallbacks.onFingerprintAuthSuccess(result);
  }

  /**
   * Receives the events passed on from the platform; error and failure calls are held back after
   * stopAuth until the next startAuth.
   */
  public interface FingerprintAuthCallbacks {
    void onFingerprintAuthError(int errMsgId, CharSequence errString);

    void onFingerprintAuthFailed();

    void onFingerprintAuthHelp(int helpMsgId, CharSequence helpString);

    void onFingerprintAuthSuccess(FingerprintManager.AuthenticationResult result);
  }
}
