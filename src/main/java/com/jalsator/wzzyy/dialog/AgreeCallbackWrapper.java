/*
 * Links the exit dialog back to the agreement flow. When ExitConfirmDialog reports confirmation,
 * it closes that dialog and then fires the stored OnAgreeListener, but only if one was given.
 */
package com.jalsator.wzzyy.dialog;

class AgreeCallbackWrapper implements ExitConfirmDialog.OnConfirmListener {
    final AgreementDialog dialog;
    final AgreementDialog.OnAgreeListener listener;

    AgreeCallbackWrapper(AgreementDialog dialog, AgreementDialog.OnAgreeListener listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override
    public void onConfirm() {
        ExitConfirmDialog.dismissExit();
        if (listener != null) {
            listener.onAgree();
        }
    }
}
