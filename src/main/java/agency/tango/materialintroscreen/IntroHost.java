/*
 * Lets intro controls close the screen that shows the intro, through finishIntro.
 */
package agency.tango.materialintroscreen;

/**
 * The activity that shows the intro.
 */
public interface IntroHost {
    void finishIntro();
}
