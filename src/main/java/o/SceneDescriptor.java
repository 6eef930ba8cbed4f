package o;

/**
 * Describes the scene that a ViewGroupProvider measures.
 */
public interface SceneDescriptor {
}
