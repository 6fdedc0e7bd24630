/*
 * Rate-limits a callback per UUID: each cooldown registers itself in a shared static list, the
 * static tick counts every tracked UUID down by one, and alert runs the callback only once that
 * UUID's count reaches zero.
 */
package com.galneDex.housingUtil.util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class AlertCooldown {
    private static List<AlertCooldown> alertCooldowns = new ArrayList<>();
    public static void tick(){
        for(AlertCooldown cd : alertCooldowns){
            cd.objectTick();
        }
    }
    private Map<UUID, Integer> cooldownMap = new HashMap<>();
    private final int cooldownTime;
    public AlertCooldown(int cooldownTime){
        this.cooldownTime = cooldownTime;
        AlertCooldown.alertCooldowns.add(this);
    }
    /**
     * An unseen UUID defaults to 0, so its first alert always fires; with cooldownTime 3, three
     * ticks pass before it can fire again.
     */
    public void alert(UUID uuid, AlertCallBack cb){

        if(this.cooldownMap.getOrDefault(uuid, 0) == 0){
            cb.execute();
            this.cooldownMap.put(uuid, this.cooldownTime);
        }

    }
    private void objectTick() {
        for(UUID uuid : this.cooldownMap.keySet()){
            // Clamped at zero so idle entries stay ready.
            this.cooldownMap.put(uuid, Math.max(this.cooldownMap.get(uuid) - 1, 0));
        }
    }
    @FunctionalInterface
    public interface AlertCallBack{
        void execute();
    }
}
