/*
 * Intermediate class whose only member is a public no-argument constructor.
 */
package o;

class FileWalkBase extends FileUtilsBase {
  public FileWalkBase() {
  }
}
