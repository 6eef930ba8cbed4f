/*
 * PendingAction whose read step refreshes its TextTarget by calling update.
 */
package o;

final class QuestionText extends PendingAction
{
    private final TextTarget text;
    
    QuestionText(final TextTarget text, final ActionHost notApplicable) {
        super(notApplicable);
        this.text = text;
    }
    
    @Override
    public final void read() {
        this.text.update();
    }
}
