/*
 * SchemaProvider for ParsedMessage types holding a Stats instance fetched at class load.
 */
package o;

public class MessageSchemaProvider<MessageType extends ParsedMessage>
  implements SchemaProvider<MessageType>
{
  private static final Stats LOGGER;
  
  static
  {
    LOGGER = Stats.get();
  }
}
