/*
 * Holds one value of type TList; null until setData stores one.
 */
package io.agora.chat;

class EMResult<TList> {

    private TList data;

    public EMResult(){

    }

    public TList getData() {
        return data;
    }

    public void setData(TList data) {
        this.data = data;
    }
}
