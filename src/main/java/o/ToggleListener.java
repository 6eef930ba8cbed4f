package o;

/**
 * Forwards every toggle state unchanged to the owning DrawerActivity.
 */
class ToggleListener implements ToggleControl.Listener {
    final DrawerActivity outer;

    ToggleListener(DrawerActivity activity) {
        this.outer = activity;
    }

    @Override // o.ToggleControl.Listener
    public void onToggled(boolean z) {
        DrawerActivity.access$3700(this.outer, z);
    }
}
