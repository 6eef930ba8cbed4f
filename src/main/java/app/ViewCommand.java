/*
 * Binds a View using an Extras payload. The seven final subclasses add no members, so they differ
 * only in type.
 */
package app;

import android.os.Bundle;
import android.view.View;

public interface ViewCommand {

    public abstract class Extras {
        /**
         * Package-private, so only code in this package reads it; setExtras stores the given
         * reference as is, null included.
         */
        Bundle extras;

        public void setExtras(Bundle bundle) {
            this.extras = bundle;
        }
    }

    public final class AlphaExtras extends Extras {
    }

    public final class BetaExtras extends Extras {
    }

    public final class GammaExtras extends Extras {
    }

    public final class DeltaExtras extends Extras {
    }

    public final class EpsilonExtras extends Extras {
    }

    public final class ZetaExtras extends Extras {
    }

    public final class EtaExtras extends Extras {
    }

    boolean bind(View view, Extras extras);
}
