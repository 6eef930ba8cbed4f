package o;

import android.view.View;

class yearDayDelegate extends SingleGeneratedAdapterObserver {

         final yearDay outerYearDay;

        yearDayDelegate(yearDay outerYearDay) {
            this.outerYearDay = outerYearDay;
        }

        // Marks the host view as a heading for accessibility services.
        @Override
        public void RemoteActionCompatParcelizer(View host, setColorSchemeResources info) {
            // Runs the base setup first so the heading flag is applied on top of it.
            super.RemoteActionCompatParcelizer(host, info);
            info.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(true);
        }
    }
