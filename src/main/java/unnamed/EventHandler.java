package unnamed;

/**
 * Takes the left soft key's press (true) or release (false); true consumes it.
 */
interface EventHandler {
    boolean handle(boolean buttonDown);
}
