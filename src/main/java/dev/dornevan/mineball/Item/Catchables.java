/*
 * Lists the catchable ball types, each wrapping one Catchable instance created with the constant;
 * looping over values() is how recipes get registered and unlocked for players.
 */
package dev.dornevan.mineball.Item;

import dev.dornevan.mineball.Item.Ball.HyperBall;
import dev.dornevan.mineball.Item.Ball.MasterBall;
import dev.dornevan.mineball.Item.Ball.MineBall;
import dev.dornevan.mineball.Item.Ball.SuperBall;

public enum Catchables {

    MINEBALL(new MineBall()),
    SUPERBALL(new SuperBall()),
    HYPERBALL(new HyperBall()),
    MASTERBALL(new MasterBall());

    private final Catchable catchable;

    Catchables(Catchable catchable) {
        this.catchable = catchable;
    }

    public Catchable getCatchable() {
        return this.catchable;
    }
}
