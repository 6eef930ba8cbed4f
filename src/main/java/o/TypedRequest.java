/*
 * API call that, when executed, submits a payload built from its owner value and that type's
 * simple name to the target, with a result handler tied to this call.
 */
package o;

final class TypedRequest extends ApiCall {

    private final getU ownerType;

    TypedRequest(ApiClient client, CallType type, getU ownerType) {
        super(type);
        this.ownerType = ownerType;
    }


    @Override
    public final void execute(CallExecutor.Target target) {
        ((RequestChannel) target).submit(
                PayloadFactory.create(this.ownerType, getU.class.getSimpleName()),
                new CallResultHandler(this));

    }
}
