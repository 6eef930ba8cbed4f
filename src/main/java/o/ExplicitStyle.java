/*
 * Extends LayerType with four boolean flag queries and redeclares isSuspend.
 */
package o;

public interface ExplicitStyle<R> extends LayerType<R>
{
    boolean isExternal();
    
    boolean isInfix();
    
    boolean isInline();
    
    boolean isOperator();
    
    @Override
    boolean isSuspend();
}
