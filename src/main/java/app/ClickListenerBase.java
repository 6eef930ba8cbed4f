/*
 * Adds nothing to LongClickListenerBase beyond a public no-argument constructor.
 */
package app;

class ClickListenerBase extends LongClickListenerBase
{
	public ClickListenerBase()
	{
	}
}
