/*
 * Applies one shared font to text views as layouts inflate, and builds simple text input dialogs.
 * The font is loaded once from assets and cached in a static field. installFontFactory wraps
 * AppCompat's view creation so text views it makes get that font. showInputDialog builds the
 * dialog through createInputDialog, then adds OK and CANCEL buttons and shows it.
 */
package org.welvelio.android.kahunachair.device;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.LayoutInflaterCompat;
import android.support.v4.view.LayoutInflaterFactory;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.welvelio.android.kahunachair.R;
import org.welvelio.android.kahunachair.bean.pair.Pair;
import org.welvelio.android.kahunachair.payload.PayloadTextView;
import org.welvelio.android.kahunachair.util.DensityUtil;

public class DialogHelper {
    public static Typeface typeface;

    public static Typeface getTypeface(Context context ) {
        if ( context == null ) {
            // With no context there is no asset manager, so null is returned and nothing is
            // cached.
            return null;
        }
        if ( typeface == null ) {
            // Loaded once; later calls reuse the cached Typeface whatever context they pass.
            typeface = Typeface.createFromAsset( context.getAssets(), "fonts/dinpro_medium.otf" );
        }
        return typeface;
    }

    public static void installFontFactory(AppCompatActivity activity) {
        if ( activity == null ) {
            return;
        }
        Typeface font = getTypeface( activity );
        LayoutInflaterFactory factory = new LayoutInflaterFactory() {

            @Override
            public View onCreateView( View parent, String name, Context context, AttributeSet attrs ) {
                // AppCompat's delegate builds the view, so AppCompat's widget substitution still
                // happens. Returning null lets the inflater create any view the delegate skips,
                // and such views get no font.
                View view = activity.getDelegate().createView( parent, name, context, attrs );
                if ( view == null ) {
                    return null;
                }
                // EditText is itself a TextView, so every branch sets the same font and the
                // branches differ only in the cast.
                if ( view instanceof PayloadTextView ) {
                    ( (PayloadTextView)view ).setTypeface( font );
                }
                else if ( view instanceof EditText ) {
                    ( (EditText)view ).setTypeface( font );
                }
                else if ( view instanceof TextView ) {
                    ( (TextView)view ).setTypeface( font );
                }

                return view;
            }

        };
        // An inflater accepts a factory only once, so this must run before anything else installs
        // one.
        LayoutInflaterCompat.setFactory( LayoutInflater.from( activity ), factory );
    }

    public static void showInputDialog( Context context, String title, String value, String hint, Callback<EditText> callback ) {
        if ( context == null ) {
            return;
        }
        Pair<EditText, AlertDialog.Builder> pair = createInputDialog( context, title, value, hint );
        pair.second
                .setPositiveButton( "OK", new DialogInterface.OnClickListener() {
                    public void onClick( DialogInterface dialog, int id ) {
                        if ( callback != null ) {
                            // pair.first is the EditText shown in the dialog, so the callback
                            // reads what was typed. CANCEL only closes the dialog.
                            callback.accept( pair.first );
                        }
                    }
                }
                )
                .setNegativeButton( "CANCEL", null
                )
                .show();
    }

    public static Pair<EditText, AlertDialog.Builder> createInputDialog( @NonNull Context context, String title, String value, String hint ) {
        // Paddings are converted from dp so the spacing looks alike across screen densities.
        int innerPadding = DensityUtil.dpToPx( 10f );
        int outerPadding = DensityUtil.dpToPx( 16f );
        FrameLayout layout = new FrameLayout( context );
        layout.setPadding( outerPadding, outerPadding, outerPadding, outerPadding );

        final EditText editText = new EditText( context );
        editText.setHintTextColor( ContextCompat.getColor( context, R.color.black20 ) );
        editText.setTextColor( ContextCompat.getColor( context, R.color.black80 ) );
        editText.setHint( hint );
        editText.setText( value );
        editText.setBackgroundResource( R.drawable.bg_rectangle_corners_solid_gray_edit );
        editText.setPadding( innerPadding, innerPadding, innerPadding, innerPadding );
        layout.addView( editText );

        AlertDialog.Builder builder = new AlertDialog.Builder( context );
        builder.setTitle( title )
                .setView( layout );

        // The builder is returned unshown so callers can add buttons before showing it, and the
        // EditText is returned so they can read its text.
        return new Pair<>( editText, builder );
    }

}
