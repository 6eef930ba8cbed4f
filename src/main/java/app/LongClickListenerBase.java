/*
 * Adds nothing to BaseListener beyond a public no-argument constructor.
 */
package app;

class LongClickListenerBase extends BaseListener
{
	public LongClickListenerBase()
	{
	}
}
