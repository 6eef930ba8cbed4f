package o;

/**
 * Forwards every toggle state unchanged to the owning BaseActivity.
 */
class ToggleListener implements ToggleControl.Listener {
    final BaseActivity outer;

    ToggleListener(BaseActivity activity) {
        this.outer = activity;
    }

    @Override // o.ToggleControl.Listener
    public void onToggled(boolean z) {
        BaseActivity.access$3700(this.outer, z);
    }
}
