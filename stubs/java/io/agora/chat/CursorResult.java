// Stand-in for Agora Chat's io.agora.chat.CursorResult (the Agora Chat SDK is not served).
package io.agora.chat;

import java.util.List;

/** One page of a paged query: the items and the cursor to ask for the next page. */
public class CursorResult<T> {
    private String cursor;
    private List<T> data;

    public String getCursor() {
        return cursor;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data;
    }
}
