/*
 * Spawns waves of enemies on a background thread for the level or mode set at construction. Each
 * pass of run waits a random time, then holds the frame lock and calls the one wave method that
 * matches mode. That method appends to the shared static lists enemy, fei and boss and lowers
 * interval. Once the clock passes the level's limit and the lists it checks are empty, it calls
 * winGame. Other code can call the static addBoss methods and addSpeed, but they act only in the
 * modes they test.
 */
package com.ex.game;

import com.ex.gameobjects.Boss;
import com.ex.gameobjects.Enemy;
import com.ex.gameobjects.EnemyBlue;
import com.ex.gameobjects.EnemyGreen;
import com.ex.gameobjects.EnemyRed;
import com.ex.gameobjects.Fei;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CreateEnemies implements Runnable {  
    /**
     * Static, so every wave method and the static add methods write to the same lists, and frame
     * code can read them through the class without an instance.
     */
    public static List<Enemy> enemy=new ArrayList<Enemy>();
    public static List<Fei> fei=new ArrayList<Fei>();
    public static List<Boss> boss=new ArrayList<Boss>();
    /**
     * Static so the static addBoss and addSpeed methods can test it; each constructor call
     * overwrites it, which changes the mode every caller sees.
     */
    public static int mode;
    /**
     * Base speed that every wave scales. With a screen 800 wide it is 800/200 = 4, plus 800/400 =
     * 2 for each minute already on the clock, so 4 at the start and 6 after one minute. Integer
     * division truncates each term.
     */
    public static int enemySpeed;
    GameManager myGame;
    /**
     * Volatile so that a change made by another thread is seen by run on its next pass; while it
     * is true, run neither sleeps nor spawns.
     */
    public volatile boolean mPaused=false;
    /**
     * Loop flag for run; once it is false, run returns after the current pass ends.
     */
    public volatile boolean Runn=true;
	/**
	 * Raised by 2 per wave while below 14 and never lowered in this class, so from 14 it stays
	 * put. From 9 it would go 11, 13, 15 and stop above 14.
	 */
	public int Bigtime=14;
	/**
	 * Upper bound in milliseconds for the random wait before each wave. Wave methods lower it by
	 * 2, 10, 15 or 20, and some test its remainder to time Fei spawns.
	 */
	public int interval=5000;
	
	public CreateEnemies(GameManager myGame,int mode){
		this.myGame = myGame;
		CreateEnemies.mode=mode;
		// Computed once per construction, so later minutes raise it only if addSpeed runs or a new
		// instance is made.
		enemySpeed=Models.screenWidth/200+GameManager.myTime.minutes*Models.screenWidth/400;
	}
  
	@Override
	public void run() {  
        while(Runn) {  
        	if(!mPaused) {
        		try {
        			Random rnd = new Random();
        			// Each wave waits a random 0 to interval-1 milliseconds. Every wave method
        			// lowers interval, so waves come faster over time. Random.nextInt needs a
        			// positive bound, so the wait's bound stops at 10.
        			Thread.sleep(rnd.nextInt(Math.max(interval, 10)));
        			// A wave adds to lists that each frame iterates, so it holds the frame's lock.
        			synchronized (GameManager.mSurfaceHolder) {
        			// Modes 1 to 30 pick a level method, and mode 3 reuses lvl2. Modes 997, 998
        			// and 999 are the catch, punch and survive modes. Any other value still waits
        			// on each pass but spawns nothing.
        			switch(mode) {
        			case 1: 
        				lvl1();
        				break;
        			case 2: 
        				lvl2();
        				break;
        			case 3: 
        				lvl2();
        				break;
        			case 4: 
        				lvl4();
        				break;
        			case 5: 
        				lvl5();
        				break;
        			case 6: 
        				lvl6();
        				break;
        			case 7: 
        				lvl7();
        				break;
        			case 8: 
        				lvl8();
        				break;
        			case 9: 
        				lvl9();
        				break;
        			case 10: 
        				lvl10();
        				break;
        				
        			case 11: 
        				lvl11();
        				break;
        			case 12: 
        				lvl12();
        				break;
        			case 13: 
        				lvl13();
        				break;
        			case 14: 
        				lvl14();
        				break;
        			case 15: 
        				lvl15();
        				break;
        			case 16: 
        				lvl16();
        				break;
        			case 17: 
        				lvl17();
        				break;
        			case 18: 
        				lvl18();
        				break;
        			case 19: 
        				lvl19();
        				break;
        			case 20: 
        				lvl20();
        				break;
        				
        			case 21: 
        				lvl21();
        				break;
        			case 22: 
        				lvl22();
        				break;
        			case 23: 
        				lvl23();
        				break;
        			case 24: 
        				lvl24();
        				break;
        			case 25: 
        				lvl25();
        				break;
        			case 26: 
        				lvl26();
        				break;
        			case 27: 
        				lvl27();
        				break;
        			case 28: 
        				lvl28();
        				break;
        			case 29: 
        				lvl29();
        				break;
        			case 30: 
        				lvl30();
        				break;
        				
        			case 997: 
        				catchMode();
        				break;
        			case 998: 
        				punchMode();
        				break;
        			case 999: 
                        surviveMode();
                        break;
        			default:
        				break;
    				}
        			}
        			
				} catch (InterruptedException e) {
					// An interrupt during the sleep is printed and the loop goes on, so the thread
					// stops through Runn rather than through an interrupt.
					e.printStackTrace();
				}
        	}
        }
    } 
    public static void addBoss() {
        // Acts only in mode 1 or 999; any other mode ignores the call. addBoss2 and addBoss3
        // differ only in the model they pass.
        if(mode==1||mode==999) boss.add(new Boss(Models.boss1));
    }
    public static void addBoss2() {
        if(mode==1||mode==999) boss.add(new Boss(Models.boss2));
    }
    public static void addBoss3() {
        if(mode==1||mode==999) boss.add(new Boss(Models.boss3));
    }
    
    public static void addSpeed() {
        // Acts only in survive mode. The compound assignment casts back to int, so 4 becomes 6 and
        // 5 becomes 7 (7.5 truncated). Only waves that run afterwards read the new value.
        if(mode==999) enemySpeed*=1.5;
    }
    public void punchMode() {
    	Random rnd = new Random();
        // Draws 0, 1 or 2 and adds one of three fixed trios, so every wave adds three enemies.
        int f=rnd.nextInt(3);
        if(f==0) {
            enemy.add(new Enemy(enemySpeed));
            enemy.add(new EnemyBlue(enemySpeed));
            enemy.add(new EnemyRed(enemySpeed));
        }
        if(f==1) {
            enemy.add(new Enemy(enemySpeed));
            enemy.add(new Enemy(enemySpeed));
            enemy.add(new EnemyRed(enemySpeed));
        }
        if(f==2) {
            enemy.add(new Enemy(enemySpeed));
            enemy.add(new EnemyBlue(enemySpeed));
            enemy.add(new EnemyBlue(enemySpeed));
        }
        // Every wave that runs while the seconds read 59 adds a Fei, in any minute; two waves
        // inside that second add two.
        if(myGame.myTime.seconds==59) fei.add(new Fei(enemySpeed));
        interval-=2;
    }
    public void surviveMode() {
        Random rnd = new Random();
        enemy.add(new Enemy(enemySpeed));
        enemy.add(new Enemy(enemySpeed));
        // Three fixed enemies come first and a random trio follows, so every wave adds six.
        enemy.add(new EnemyRed(enemySpeed));
        
        int f=rnd.nextInt(3);
        if(f==0) {
            enemy.add(new Enemy(enemySpeed));
            enemy.add(new EnemyGreen(enemySpeed));
            enemy.add(new EnemyRed(enemySpeed));
        }
        if(f==1) {
            enemy.add(new Enemy(enemySpeed));
            enemy.add(new Enemy(enemySpeed));
            enemy.add(new EnemyRed(enemySpeed));
        }
        if(f==2) {
            enemy.add(new Enemy(enemySpeed));
            enemy.add(new EnemyGreen(enemySpeed));
            enemy.add(new EnemyGreen(enemySpeed));
        }
        interval-=2;
        if(Bigtime<14) Bigtime+=2;
    }
    public void catchMode() {
        Random rnd = new Random();
        enemy.add(new Enemy(enemySpeed));
        enemy.add(new Enemy(enemySpeed));
        // nextInt(10) gives 0 to 9, and only 0, 1 and 2 add a pair. About three waves in ten add
        // four enemies, and the rest add two.
        int f=rnd.nextInt(10);        
        if(f==0) {
            enemy.add(new Enemy(enemySpeed));
            enemy.add(new EnemyBlue(enemySpeed));
        }
        if(f==1) {
            enemy.add(new Enemy(enemySpeed));
            enemy.add(new Enemy(enemySpeed));
        }
        if(f==2) {
            enemy.add(new EnemyBlue(enemySpeed));
            enemy.add(new EnemyBlue(enemySpeed));
        }
        interval-=2;
    }
    public void lvl1() {
// Checks seconds only, not minutes, so the first wave after second 55 that finds the list empty
// wins. Spawning stops at second 50, which leaves time to clear the field. The check runs only
// when a wave fires, so the win can come up to interval milliseconds after the last enemy is gone.
if(myGame.myTime.seconds>55&&enemy.size()==0) myGame.winGame();
        if(myGame.myTime.seconds<50) {
        	enemy.add(new Enemy(enemySpeed));
 	        enemy.add(new Enemy(enemySpeed));
 	        enemy.add(new Enemy(enemySpeed));
	    }
	    interval-=2;
	    if(Bigtime<14) Bigtime+=2;
    }
    public void lvl5() {
        // The check comes before this wave's spawn. From minute 1 nothing spawns, so it passes
        // once both enemy and boss are empty.
        if(myGame.myTime.minutes>0&&enemy.size()==0&&boss.size()==0) myGame.winGame();
        if(myGame.myTime.minutes<1) {
        	enemy.add(new Enemy(enemySpeed));
 	        enemy.add(new Enemy(enemySpeed));
 	        enemy.add(new Enemy(enemySpeed));
 	        enemy.add(new EnemyRed(enemySpeed));
	    }
	    interval-=2;
	    if(Bigtime<14) Bigtime+=2;
	    // This test does not look at the minute, so a wave at 1:59 also adds a boss. A boss added
	    // at 0:59 must be gone before the check at the top can pass.
	    if(myGame.myTime.seconds==59) boss.add(new Boss(Models.boss1));
    }
    public void lvl8() {
        if(myGame.myTime.minutes>0&&enemy.size()==0&&boss.size()==0) myGame.winGame();
        if(myGame.myTime.minutes<1) {
        	enemy.add(new Enemy(enemySpeed));
 	        enemy.add(new Enemy(enemySpeed));
 	        enemy.add(new Enemy(enemySpeed));
 	        enemy.add(new Enemy(enemySpeed));
 	        enemy.add(new EnemyGreen(enemySpeed));
 	        enemy.add(new EnemyRed(enemySpeed));
	    }
	    interval-=2;
	    if(Bigtime<14) Bigtime+=2;
	    if(myGame.myTime.seconds==59) boss.add(new Boss(Models.boss1));
    }
    public void lvl10() {
        if(myGame.myTime.minutes>0&&enemy.size()==0&&boss.size()==0) myGame.winGame();
        if(myGame.myTime.minutes<1) {
        	// The cast truncates the scaled speed: a base of 4 gives 6, and a base of 5 gives 7.
        	enemy.add(new Enemy((int) (enemySpeed*1.5)));
 	        enemy.add(new Enemy((int) (enemySpeed*1.5)));
 	        enemy.add(new Enemy((int) (enemySpeed*1.5)));
 	        enemy.add(new Enemy((int) (enemySpeed*1.5)));
 	        enemy.add(new EnemyGreen((int) (enemySpeed*1.5)));
 	        enemy.add(new EnemyRed((int) (enemySpeed*1.5)));
	    }
	    interval-=2;
	    if(Bigtime<14) Bigtime+=2;
	    // Same as lvl8 apart from the faster enemies and boss2 in place of boss1.
	    if(myGame.myTime.seconds==59) boss.add(new Boss(Models.boss2));
    }
    
    public void lvl15() {
        // Spawning runs until 1:30: all of minute 0 and minute 1 below second 30. The win
        // needs a minute of 1 or more and seconds above 30, so minute 1 at second 31 is the
        // earliest clear.
        if(myGame.myTime.seconds>30&&myGame.myTime.minutes>0&&enemy.size()==0&&boss.size()==0) myGame.winGame();
        if(myGame.myTime.minutes<1||myGame.myTime.minutes==1&&myGame.myTime.seconds<30) {
        	enemy.add(new Enemy((int) (enemySpeed*1.5)));
 	        enemy.add(new Enemy((int) (enemySpeed*1.5)));
 	        enemy.add(new Enemy((int) (enemySpeed*1.5)));
 	        enemy.add(new Enemy((int) (enemySpeed*1.5)));
 	        enemy.add(new EnemyGreen((int) (enemySpeed*1.5)));
 	        enemy.add(new EnemyRed((int) (enemySpeed*1.5)));
	    }
	    interval-=2;
	    if(Bigtime<14) Bigtime+=2;
	    if(myGame.myTime.seconds==59) boss.add(new Boss(Models.boss2));
    }
    public void lvl16() {
        // Same window and boss as lvl15, with a second green and red pair, so each wave adds eight
        // enemies.
        if(myGame.myTime.seconds>30&&myGame.myTime.minutes>0&&enemy.size()==0&&boss.size()==0) myGame.winGame();
        if(myGame.myTime.minutes<1||myGame.myTime.minutes==1&&myGame.myTime.seconds<30) {
        	enemy.add(new Enemy((int) (enemySpeed*1.5)));
 	        enemy.add(new Enemy((int) (enemySpeed*1.5)));
 	        enemy.add(new Enemy((int) (enemySpeed*1.5)));
 	        enemy.add(new Enemy((int) (enemySpeed*1.5)));
 	        enemy.add(new EnemyGreen((int) (enemySpeed*1.5)));
 	        enemy.add(new EnemyRed((int) (enemySpeed*1.5)));
 	        enemy.add(new EnemyGreen((int) (enemySpeed*1.5)));
 	        enemy.add(new EnemyRed((int) (enemySpeed*1.5)));
	    }
	    interval-=2;
	    if(Bigtime<14) Bigtime+=2;
	    if(myGame.myTime.seconds==59) boss.add(new Boss(Models.boss2));
    }
    public void lvl20() {
        if(myGame.myTime.seconds>30&&myGame.myTime.minutes>0&&enemy.size()==0&&boss.size()==0) myGame.winGame();
        if(myGame.myTime.minutes<1||myGame.myTime.minutes==1&&myGame.myTime.seconds<30) {
        	// Ten enemies per wave at 1.5 times the base speed until 1:30.
        	enemy.add(new Enemy((int) (enemySpeed*1.5)));
 	        enemy.add(new Enemy((int) (enemySpeed*1.5)));
 	        enemy.add(new Enemy((int) (enemySpeed*1.5)));
 	        enemy.add(new Enemy((int) (enemySpeed*1.5)));
 	        enemy.add(new Enemy((int) (enemySpeed*1.5)));
 	        enemy.add(new Enemy((int) (enemySpeed*1.5)));
 	        enemy.add(new EnemyGreen((int) (enemySpeed*1.5)));
 	        enemy.add(new EnemyRed((int) (enemySpeed*1.5)));
 	        enemy.add(new EnemyGreen((int) (enemySpeed*1.5)));
 	        enemy.add(new EnemyRed((int) (enemySpeed*1.5)));
	    }
	    interval-=2;
	    if(Bigtime<14) Bigtime+=2;
	    if(myGame.myTime.seconds==59) boss.add(new Boss(Models.boss2));
    }
    
    public void lvl24() {
        if(myGame.myTime.seconds>30&&myGame.myTime.minutes>0&&enemy.size()==0&&boss.size()==0) myGame.winGame();
        if(myGame.myTime.minutes<1||myGame.myTime.minutes==1&&myGame.myTime.seconds<30) {
        	// Regular enemies move at double speed and colored ones at 1.5. With a base of 4 that
        	// is 8 and 6.
        	enemy.add(new Enemy(enemySpeed*2));
 	        enemy.add(new Enemy(enemySpeed*2));
 	        enemy.add(new Enemy(enemySpeed*2));
 	        enemy.add(new Enemy(enemySpeed*2));
 	        enemy.add(new Enemy(enemySpeed*2));
 	        enemy.add(new Enemy(enemySpeed*2));
 	        enemy.add(new EnemyGreen((int) (enemySpeed*1.5)));
 	        enemy.add(new EnemyRed((int) (enemySpeed*1.5)));
 	        enemy.add(new EnemyGreen((int) (enemySpeed*1.5)));
 	        enemy.add(new EnemyRed((int) (enemySpeed*1.5)));
	    }
	    interval-=2;
	    if(Bigtime<14) Bigtime+=2;
	    if(myGame.myTime.seconds==59) boss.add(new Boss(Models.boss2));
    }
    public void lvl25() {
        // Two-minute level: spawning runs through minutes 0 and 1, and the win needs minute 2 or
        // later.
        if(myGame.myTime.minutes>1&&enemy.size()==0&&boss.size()==0) myGame.winGame();
        if(myGame.myTime.minutes<2) {
        	enemy.add(new Enemy(enemySpeed*2));
 	        enemy.add(new Enemy(enemySpeed*2));
 	        enemy.add(new Enemy(enemySpeed*2));
 	        enemy.add(new Enemy(enemySpeed*2));
 	        enemy.add(new Enemy(enemySpeed*2));
 	        enemy.add(new Enemy(enemySpeed*2));
 	        enemy.add(new EnemyGreen((int) (enemySpeed*1.5)));
 	        enemy.add(new EnemyRed((int) (enemySpeed*1.5)));
 	        enemy.add(new EnemyGreen((int) (enemySpeed*1.5)));
 	        enemy.add(new EnemyRed((int) (enemySpeed*1.5)));
	    }
	    interval-=2;
	    if(Bigtime<14) Bigtime+=2;
	    if(myGame.myTime.seconds==59) boss.add(new Boss(Models.boss2));
    }
    public void lvl30() {
        if(myGame.myTime.minutes>1&&enemy.size()==0&&boss.size()==0) myGame.winGame();
        if(myGame.myTime.minutes<2) {
        	enemy.add(new Enemy(enemySpeed*2));
 	        enemy.add(new Enemy(enemySpeed*2));
 	        enemy.add(new Enemy(enemySpeed*2));
 	        enemy.add(new Enemy(enemySpeed*2));
 	        enemy.add(new Enemy(enemySpeed*2));
 	        enemy.add(new Enemy(enemySpeed*2));
 	        // Colored enemies are doubled here too, and the cast has no effect on an int product.
 	        enemy.add(new EnemyGreen((int) (enemySpeed*2)));
 	        enemy.add(new EnemyRed((int) (enemySpeed*2)));
 	        enemy.add(new EnemyGreen((int) (enemySpeed*2)));
 	        enemy.add(new EnemyRed((int) (enemySpeed*2)));
	    }
	    interval-=2;
	    if(Bigtime<14) Bigtime+=2;
	    if(myGame.myTime.seconds==59) boss.add(new Boss(Models.boss2));
    }
    
    
    public void lvl2() {
        // Also serves mode 3. Only the enemy list must be empty, since this level spawns no boss
        // or Fei.
        if(myGame.myTime.minutes>0&&enemy.size()==0) myGame.winGame();
        if(myGame.myTime.minutes<1) {
        	enemy.add(new Enemy(enemySpeed));
 	        enemy.add(new Enemy(enemySpeed));
	    }
	    interval-=2;
    }
    public void lvl4() {
        // The win also needs fei to be empty, because this level spawns them.
        if(myGame.myTime.minutes>0&&enemy.size()==0&&fei.size()==0) myGame.winGame();
        if(myGame.myTime.minutes<1) {
        	enemy.add(new Enemy(enemySpeed));
 	        enemy.add(new Enemy(enemySpeed));
 	        enemy.add(new EnemyBlue(enemySpeed));
	    }
	    interval-=2;
        // The test runs after the decrement, so interval reads 4998, 4996, 4994, 4992 and then
        // 4990, and a Fei comes on every fifth wave.
        if(interval%10==0) fei.add(new Fei(enemySpeed));
    }
    public void lvl7() {
        if(myGame.myTime.minutes>0&&enemy.size()==0&&fei.size()==0) myGame.winGame();
        if(myGame.myTime.minutes<1) {
        	enemy.add(new Enemy((int) (enemySpeed*1.5)));
 	        enemy.add(new Enemy((int) (enemySpeed*1.5)));
 	        enemy.add(new EnemyBlue((int) (enemySpeed*1.5)));
	    }
	    interval-=2;
        // The Fei keeps the base speed while this level's enemies move at 1.5 times it.
        if(interval%10==0) fei.add(new Fei(enemySpeed));
    }

    public void lvl11() {
        if(myGame.myTime.seconds>30&&myGame.myTime.minutes>0&&enemy.size()==0&&fei.size()==0) myGame.winGame();
        // Spawning runs until 1:30, and the win needs minute 1 or later with seconds above 30.
        if(myGame.myTime.minutes==1&&myGame.myTime.seconds<30||myGame.myTime.minutes<1) {
        	enemy.add(new Enemy((int) (enemySpeed*1.5)));
 	        enemy.add(new Enemy((int) (enemySpeed*1.5)));
 	        enemy.add(new EnemyBlue((int) (enemySpeed*1.5)));
	    }
	    interval-=10;
        // With a step of 10 and a remainder of 100, interval passes 4990 through 4900, so every
        // tenth wave adds a Fei.
        if(interval%100==0) fei.add(new Fei((int) (enemySpeed*1.5)));
    }
    public void lvl13() {
        if(myGame.myTime.seconds>30&&myGame.myTime.minutes>0&&enemy.size()==0&&fei.size()==0) myGame.winGame();
        if(myGame.myTime.minutes==1&&myGame.myTime.seconds<30||myGame.myTime.minutes<1) {
        	enemy.add(new Enemy((int) (enemySpeed*1.5)));
 	        enemy.add(new Enemy((int) (enemySpeed*1.5)));
 	        enemy.add(new EnemyBlue((int) (enemySpeed*1.5)));
	    }
	    interval-=15;
        // With a step of 15 from 5000, interval is 50 above a multiple of 150 on every tenth wave
        // (4850, 4700, ...).
        if(interval%150==50) fei.add(new Fei((int) (enemySpeed*1.5)));
    }
    
    public void lvl17() {
        // Same timing and Fei schedule as lvl13, but the two regular enemies move at double speed.
        if(myGame.myTime.seconds>30&&myGame.myTime.minutes>0&&enemy.size()==0&&fei.size()==0) myGame.winGame();
        if(myGame.myTime.minutes==1&&myGame.myTime.seconds<30||myGame.myTime.minutes<1) {
        	enemy.add(new Enemy(enemySpeed*2));
 	        enemy.add(new Enemy(enemySpeed*2));
 	        enemy.add(new EnemyBlue((int) (enemySpeed*1.5)));
	    }
	    interval-=15;
        // Once interval goes below zero (wave 334, at -10), Java's remainder is zero or negative
        // and never 50. The last Fei therefore comes at wave 330, when interval is 50.
        if(interval%150==50) fei.add(new Fei((int) (enemySpeed*1.5)));
    }
    public void lvl19() {
        if(myGame.myTime.seconds>30&&myGame.myTime.minutes>0&&enemy.size()==0&&fei.size()==0) myGame.winGame();
        if(myGame.myTime.minutes==1&&myGame.myTime.seconds<30||myGame.myTime.minutes<1) {
        	enemy.add(new Enemy(enemySpeed*2));
 	        enemy.add(new Enemy(enemySpeed*2));
 	        enemy.add(new EnemyBlue((int) (enemySpeed*1.5)));
	    }
	    interval-=20;
        // With a step of 20, the tenth wave reaches 4800 and adds a Fei. Negative multiples of 200
        // also leave a remainder of 0, so Fei keep coming after interval reaches 0 at wave 250.
        if(interval%200==0) fei.add(new Fei((int) (enemySpeed*1.5)));
    }
    
    public void lvl22() {
        // Same waves and Fei schedule as lvl19, stretched to a two-minute level.
        if(myGame.myTime.minutes>1&&enemy.size()==0&&fei.size()==0) myGame.winGame();
        if(myGame.myTime.minutes<2) {
        	enemy.add(new Enemy(enemySpeed*2));
 	        enemy.add(new Enemy(enemySpeed*2));
 	        enemy.add(new EnemyBlue((int) (enemySpeed*1.5)));
	    }
	    interval-=20;
        if(interval%200==0) fei.add(new Fei((int) (enemySpeed*1.5)));
    }
    public void lvl26() {
        if(myGame.myTime.minutes>1&&enemy.size()==0&&fei.size()==0) myGame.winGame();
        if(myGame.myTime.minutes<2) {
        	enemy.add(new Enemy(enemySpeed*2));
 	        enemy.add(new Enemy(enemySpeed*2));
 	        enemy.add(new EnemyBlue((int) (enemySpeed*1.5)));
	    }
	    interval-=20;
        if(interval%200==0) fei.add(new Fei((int) (enemySpeed*1.5)));
    }
    public void lvl28() {
        if(myGame.myTime.minutes>1&&enemy.size()==0&&fei.size()==0) myGame.winGame();
        if(myGame.myTime.minutes<2) {
        	enemy.add(new Enemy(enemySpeed*2));
 	        enemy.add(new Enemy(enemySpeed*2));
 	        // Unlike lvl26, the blue enemy here also moves at double speed.
 	        enemy.add(new EnemyBlue(enemySpeed*2));
	    }
	    interval-=20;
        if(interval%200==0) fei.add(new Fei((int) (enemySpeed*1.5)));
    }
    
    public void lvl6() {
        // Only the enemy list is checked; this level adds no Fei or boss.
        if(myGame.myTime.minutes>0&&enemy.size()==0) myGame.winGame();
        if(myGame.myTime.minutes<1) {
        	enemy.add(new Enemy(enemySpeed));
 	        enemy.add(new Enemy(enemySpeed));
	    }
        // during the first minute, a blue enemy on every full ten seconds
        if(myGame.myTime.minutes==0) {
        	// A blue enemy is added only if a wave happens to land in one of these seconds.
        	// Several waves in the same second each add one, and a second with no wave adds none.
        	if(myGame.myTime.seconds==10||myGame.myTime.seconds==20||myGame.myTime.seconds==30||myGame.myTime.seconds==40||myGame.myTime.seconds==50||myGame.myTime.seconds==0)
        		enemy.add(new EnemyBlue(enemySpeed));
	    }
	    interval-=2;
    }
    public void lvl9() {
        if(myGame.myTime.minutes>0&&enemy.size()==0) myGame.winGame();
        if(myGame.myTime.minutes<1) {
        	enemy.add(new Enemy((int) (enemySpeed*1.5)));
 	        enemy.add(new Enemy((int) (enemySpeed*1.5)));
 	        enemy.add(new Enemy((int) (enemySpeed*1.5)));
	    }
        if(myGame.myTime.minutes==0) {
        	// Same ten-second blue spawns as lvl6, at 1.5 times the speed.
        	if(myGame.myTime.seconds==10||myGame.myTime.seconds==20||myGame.myTime.seconds==30||myGame.myTime.seconds==40||myGame.myTime.seconds==50||myGame.myTime.seconds==0)
        		enemy.add(new EnemyBlue((int) (enemySpeed*1.5)));
	    }
	    interval-=2;
    }
    public void lvl12() {
        // Regular spawning runs until 1:30, but the ten-second blue spawns below apply only to
        // minute 0.
        if(myGame.myTime.seconds>30&&myGame.myTime.minutes>0&&enemy.size()==0) myGame.winGame();
        if(myGame.myTime.minutes==1&&myGame.myTime.seconds<30||myGame.myTime.minutes<1) {
        	enemy.add(new Enemy((int) (enemySpeed*1.5)));
 	        enemy.add(new Enemy((int) (enemySpeed*1.5)));
 	        enemy.add(new Enemy((int) (enemySpeed*1.5)));
	    }
        if(myGame.myTime.minutes==0) {
        	if(myGame.myTime.seconds==10||myGame.myTime.seconds==20||myGame.myTime.seconds==30||myGame.myTime.seconds==40||myGame.myTime.seconds==50||myGame.myTime.seconds==0)
        		enemy.add(new EnemyBlue((int) (enemySpeed*1.5)));
	    }
	    interval-=2;
    }
    public void lvl14() {
        if(myGame.myTime.seconds>30&&myGame.myTime.minutes>0&&enemy.size()==0) myGame.winGame();
          // Unlike lvl12, the blue enemy comes with every wave instead of on ten-second marks.
          if(myGame.myTime.minutes==1&&myGame.myTime.seconds<30||myGame.myTime.minutes<1) {
                enemy.add(new Enemy((int) (enemySpeed*1.5)));
                enemy.add(new Enemy((int) (enemySpeed*1.5)));
                enemy.add(new Enemy((int) (enemySpeed*1.5)));
                enemy.add(new EnemyBlue((int) (enemySpeed*1.5)));
            }
          interval-=2;
    }
    public void lvl18() {
        if(myGame.myTime.seconds>30&&myGame.myTime.minutes>0&&enemy.size()==0) myGame.winGame();
        // Five regular and one blue enemy per wave, all at 1.5 times the speed.
        if(myGame.myTime.minutes==1&&myGame.myTime.seconds<30||myGame.myTime.minutes<1) {
        	enemy.add(new Enemy((int) (enemySpeed*1.5)));
 	        enemy.add(new Enemy((int) (enemySpeed*1.5)));
 	        enemy.add(new Enemy((int) (enemySpeed*1.5)));
 	        enemy.add(new Enemy((int) (enemySpeed*1.5)));
 	        enemy.add(new Enemy((int) (enemySpeed*1.5)));
 	        enemy.add(new EnemyBlue((int) (enemySpeed*1.5)));
	    }
	    interval-=2;
    }
    public void lvl21() {
        if(myGame.myTime.seconds>30&&myGame.myTime.minutes>0&&enemy.size()==0) myGame.winGame();
        // Four regular and three blue enemies per wave until 1:30.
        if(myGame.myTime.minutes==1&&myGame.myTime.seconds<30||myGame.myTime.minutes<1) {
        	enemy.add(new Enemy((int) (enemySpeed*1.5)));
 	        enemy.add(new Enemy((int) (enemySpeed*1.5)));
 	        enemy.add(new Enemy((int) (enemySpeed*1.5)));
 	        enemy.add(new Enemy((int) (enemySpeed*1.5)));
 	        enemy.add(new EnemyBlue((int) (enemySpeed*1.5)));
 	        enemy.add(new EnemyBlue((int) (enemySpeed*1.5)));
 	        enemy.add(new EnemyBlue((int) (enemySpeed*1.5)));
	    }
	    interval-=2;
    }
    public void lvl23() {
        if(myGame.myTime.seconds>30&&myGame.myTime.minutes>0&&enemy.size()==0) myGame.winGame();
        if(myGame.myTime.minutes==1&&myGame.myTime.seconds<30||myGame.myTime.minutes<1) {
        	// Regular enemies at double speed and blue ones at 1.5; with a base of 4 that is 8 and
        	// 6.
        	enemy.add(new Enemy(enemySpeed*2));
 	        enemy.add(new Enemy(enemySpeed*2));
 	        enemy.add(new Enemy(enemySpeed*2));
 	        enemy.add(new Enemy(enemySpeed*2));
 	        enemy.add(new EnemyBlue((int) (enemySpeed*1.5)));
 	        enemy.add(new EnemyBlue((int) (enemySpeed*1.5)));
 	        enemy.add(new EnemyBlue((int) (enemySpeed*1.5)));
	    }
	    interval-=2;
    }
    public void lvl27() {
        // Same waves as lvl23 over a two-minute level; the win needs minute 2 with the list empty.
        if(myGame.myTime.minutes>1&&enemy.size()==0) myGame.winGame();
        if(myGame.myTime.minutes<2) {
        	enemy.add(new Enemy(enemySpeed*2));
 	        enemy.add(new Enemy(enemySpeed*2));
 	        enemy.add(new Enemy(enemySpeed*2));
 	        enemy.add(new Enemy(enemySpeed*2));
 	        enemy.add(new EnemyBlue((int) (enemySpeed*1.5)));
 	        enemy.add(new EnemyBlue((int) (enemySpeed*1.5)));
 	        enemy.add(new EnemyBlue((int) (enemySpeed*1.5)));
	    }
	    interval-=2;
    }
    public void lvl29() {
        // Same as lvl27 except that the blue enemies also move at double speed.
        if(myGame.myTime.minutes>1&&enemy.size()==0) myGame.winGame();
        if(myGame.myTime.minutes<2) {
        	enemy.add(new Enemy(enemySpeed*2));
 	        enemy.add(new Enemy(enemySpeed*2));
 	        enemy.add(new Enemy(enemySpeed*2));
 	        enemy.add(new Enemy(enemySpeed*2));
 	        enemy.add(new EnemyBlue(enemySpeed*2));
 	        enemy.add(new EnemyBlue(enemySpeed*2));
 	        enemy.add(new EnemyBlue(enemySpeed*2));
	    }
	    interval-=2;
    }
}
