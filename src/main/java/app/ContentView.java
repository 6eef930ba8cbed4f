/*
 * Screen contract for showing content or a result and for toggling a loading indicator.
 */
package app;

public interface ContentView extends BaseContract.BaseView {
    void showContent(ContentData data, boolean refresh);

    void showResult(ContentResult result);

    void showLoading();

    void hideLoading();
}
