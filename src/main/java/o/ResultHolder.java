/*
 * Each setResult replaces the stored value, and getResult returns null until the first set.
 */
package o;

/**
 * Keeps the last result set on it (TipsApplied stores each response here).
 */
class ResultHolder {
    private ResponseResult result;

    void setResult(ResponseResult result) {
        this.result = result;
    }

    ResponseResult getResult() {
        return result;
    }
}
