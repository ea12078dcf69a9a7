/*
 * A process-wide singleton, created lazily through its holder class, that forwards server events
 * to each registered listener. The copy-on-write list lets a listener add or remove listeners
 * while a dispatch is running.
 */
package com.soltanor.vpn.common.vip.server.vm;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ServerSelectionHub {
    private List<Listener> listeners = new CopyOnWriteArrayList<>();
    
    public static ServerSelectionHub getInstance() {
        return HubHolder.INSTANCE;
    }
    
    /**
     * Listeners run on the caller's thread in the order they were added; a listener that was added
     * twice is called twice.
     */
    public void dispatch(LowChainsPossible.ServerEvent event) {
        for (Listener l : listeners) {
            l.onEvent(event);
        }
    }
    
    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }
    
    public void addListener(Listener listener) {
        listeners.add(listener);
    }
    
    private ServerSelectionHub() {
    }
    
    public interface Listener {
        void onEvent(LowChainsPossible.ServerEvent event);
    }
    
    private static class HubHolder {
        private static final ServerSelectionHub INSTANCE = new ServerSelectionHub();
    }
}
