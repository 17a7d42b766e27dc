/*
 * Holds three integer counters, go_up, go_down and constant, which start at zero and change only
 * through their setters; the class itself never computes them.
 */
package com.draranix.activity.service.water.domain;

public class SpinnerWaterStatistics {
    private int go_up ;
    private int go_down ;
    private int constant ;

    public SpinnerWaterStatistics(){
        go_up = 0;
        go_down = 0;
        constant = 0;
    }

    public int getConstant() {
        return constant;
    }

    public int getGo_down() {
        return go_down;
    }

    public int getGo_up() {
        return go_up;
    }

    public void setConstant(int constant) {
        this.constant = constant;
    }

    public void setGo_down(int go_down) {
        this.go_down = go_down;
    }

    public void setGo_up(int go_up) {
        this.go_up = go_up;
    }
}
