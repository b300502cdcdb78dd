// Stand-in for androidx.room:room-rxjava2 (not served on Maven Central): the one member the DAOs call.
package androidx.room;

import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import io.reactivex.Maybe;
import kotlin.jvm.functions.Function1;

public final class RxRoom {
  private RxRoom() {}

  /** A Maybe that runs the block on a connection of the database when subscribed; a null result completes empty. */
  public static <T> Maybe<T> createMaybe(RoomDatabase db, boolean isReadOnly, boolean inTransaction,
      Function1<? super SQLiteConnection, ? extends T> block) {
    return Maybe.fromCallable(() -> DBUtil.performBlocking(db, isReadOnly, inTransaction, block));
  }
}
