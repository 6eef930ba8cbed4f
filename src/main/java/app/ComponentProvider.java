/*
 * Declares the five things a measurement component may ask its host for: the API provider, the
 * address list, the option set, the Android context and the shipping options.
 */
package app;

import android.content.Context;

/**
 * What a measurement component gets from its host (ForwardingProvider hands on ComponentHost's).
 */
interface ComponentProvider {
    ApiProvider getApiProvider();

    AddressList getAddressList();

    OptionSet getOptionSet();

    Context getContext();

    ShippingOptions getShippingOptions();
}
