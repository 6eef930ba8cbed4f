/*
 * A BaseStub subtype that adds no members of its own.
 */
package o;

final class PendingRequest extends BaseStub
{
}
