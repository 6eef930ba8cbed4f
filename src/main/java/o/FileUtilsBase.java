package o;

/**
 * Root of the file helpers (FileWalkBase, FileWalkUtils, FileDeleter).
 */
class FileUtilsBase {
}
