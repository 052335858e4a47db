/*
 * A CompletableFuture of Object that adds no members.
 */
package tasks;

import java.util.concurrent.CompletableFuture;

public class FirebaseTask extends CompletableFuture<Object> {
}
