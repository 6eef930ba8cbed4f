/*
 * Implements ComponentProvider by handing each getter to the ComponentHost given at construction,
 * so every returned object comes from the host. The lifecycle methods also reach into the host:
 * pause and resume go to the OptionSet the host currently returns, and destroy goes to the host
 * itself.
 */
package app;

import o.Checks;
import android.content.Context;

/* Forwards every call to the wrapped host. */
class ForwardingProvider implements ComponentProvider {

    protected final ComponentHost host;

    ForwardingProvider(ComponentHost host) {
        Checks.checkNotNull(host);
        this.host = host;
    }

    @Override
    public ApiProvider getApiProvider() {
        return this.host.getApiProvider();
    }

    public ServiceChannel getServiceChannel() {
        return this.host.getServiceChannel();
    }

    public UserInfo getUserInfo() {
        return this.host.getUserInfo();
    }

    @Override
    public AddressList getAddressList() {
        return this.host.getAddressList();
    }

    @Override
    public OptionSet getOptionSet() {
        return this.host.getOptionSet();
    }

    public Identifier getIdentifier() {
        return this.host.getIdentifier();
    }

    public CardsList getCardsList() {
        return this.host.getCardsList();
    }

    @Override
    public Context getContext() {
        return this.host.getContext();
    }

    @Override
    public ShippingOptions getShippingOptions() {
        return this.host.getShippingOptions();
    }

    public Scope getScope() {
        return this.host.getScope();
    }

    /**
     * The OptionSet is fetched again on every call, so the pause reaches whichever instance the
     * host returns now, not one cached earlier.
     */
    public void pauseDelegate() {
        this.host.getOptionSet().pause();
    }

    public void resumeDelegate() {
        this.host.getOptionSet().resume();
    }

    /**
     * Destroy acts on the host as a whole rather than on any single component it hands out.
     */
    public void destroyDelegate() {
        this.host.destroy();
    }
}
