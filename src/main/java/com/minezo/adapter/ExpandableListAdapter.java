/*
 * Feeds a navigation drawer's expandable menu, built from a list of group titles and a map from
 * each title to its child titles. Clicks are routed by fixed group and child positions for child
 * rows, and by header text for groups that have no children. Every handler closes the drawer
 * through the static HomeActivity.drawerLayout and then starts an activity from _context. Because
 * the routing depends on positions, the caller must supply headers and child lists in the order
 * the branches expect. Group views also change their style when expanded and pick an icon by
 * position.
 */
package com.minezo.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minezo.R;
import com.minezo.activities.BankInfoActivity;
import com.minezo.activities.ChangePasswordActivity;
import com.minezo.activities.ChangeTransactionPasswordActivity;
import com.minezo.activities.ComposeMailActivity;
import com.minezo.activities.EditProfileActivity;
import com.minezo.activities.HomeActivity;
import com.minezo.activities.InboxMailActivity;
import com.minezo.activities.KYCDocumentsActivity;
import com.minezo.activities.LoginActivity;
import com.minezo.activities.MyBalance;
import com.minezo.activities.MyOrders;
import com.minezo.activities.MyReferals;
import com.minezo.activities.OutboxMailActivity;
import com.minezo.activities.Packages;
import com.minezo.activities.ProductGenealogyStatus;
import com.minezo.activities.ProductWallet;
import com.minezo.activities.ProductWalletRequestList;
import com.minezo.activities.RequesstProductWallet;
import com.minezo.activities.SetProductGenealogy;
import com.minezo.activities.Topup;
import com.minezo.activities.TransferWalletToProductWallet;
import com.minezo.activities.WithdrawalReport;
import com.minezo.custom.PrefUtils;

import java.util.HashMap;
import java.util.List;

public class ExpandableListAdapter extends BaseExpandableListAdapter {

    /**
     * Used to inflate rows and start activities; the logout handler casts it to HomeActivity, so
     * for logout it must be that activity.
     */
    private Context _context;
    private List<String> _listDataHeader; // header titles
    /**
     * Keyed by header title. Every header must be a key here, because getChild and
     * getChildrenCount look titles up with no fallback.
     */
    private HashMap<String, List<String>> _listDataChild;

    public ExpandableListAdapter(Context context, List<String> listDataHeader,
                                 HashMap<String, List<String>> listChildData) {
        this._context = context;
        this._listDataHeader = listDataHeader;
        this._listDataChild = listChildData;
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        // Two-step lookup: the group position picks a header title, that title picks its child
        // list, and the child index picks the entry. For example, (1, 2) yields the third child
        // under the second header.
        return this._listDataChild.get(this._listDataHeader.get(groupPosition))
                .get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id is just the child's index, so it is unique only within one group; hasStableIds
        // returning false matches this.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        final String childText = (String) getChild(groupPosition, childPosition);

        // A recycled row is reused as is; only a fresh one is inflated.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.list_item, null);
        }

        TextView txtListChild = (TextView) convertView
                .findViewById(R.id.lblListItem);

        txtListChild.setText(childText);

        // Child clicks are chosen by position, not by the child text, so reordering a header or
        // child list changes which screen a row opens. Group 1 holds the five account screens.
        if (groupPosition == 1) {
            if (childPosition == 0) {
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Every child handler closes the drawer before starting the target, so the
                        // drawer is not left open when the user comes back.
                        HomeActivity.drawerLayout.closeDrawers();
                        Intent intent = new Intent(_context, EditProfileActivity.class);
                        _context.startActivity(intent);
                    }
                });
            } else if (childPosition == 1) {
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HomeActivity.drawerLayout.closeDrawers();
                        Intent intent = new Intent(_context, BankInfoActivity.class);
                        _context.startActivity(intent);
                    }
                });
            } else if (childPosition == 2) {
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HomeActivity.drawerLayout.closeDrawers();
                        Intent intent = new Intent(_context, KYCDocumentsActivity.class);
                        _context.startActivity(intent);
                    }
                });
            } else if (childPosition == 3) {
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HomeActivity.drawerLayout.closeDrawers();
                        Intent intent = new Intent(_context, ChangePasswordActivity.class);
                        _context.startActivity(intent);
                    }
                });
            } else if (childPosition == 4) {
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HomeActivity.drawerLayout.closeDrawers();
                        Intent intent = new Intent(_context, ChangeTransactionPasswordActivity.class);
                        _context.startActivity(intent);
                    }
                });
            }
        } else if(groupPosition==3){
            if (childPosition == 0) {
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HomeActivity.drawerLayout.closeDrawers();
                        Intent intent = new Intent(_context, RequesstProductWallet.class);
                        _context.startActivity(intent);
                    }
                });
            }else if (childPosition == 1) {
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HomeActivity.drawerLayout.closeDrawers();
                        Intent intent = new Intent(_context, ProductWalletRequestList.class);
                        // Sends a string extra under the key "activity" to the target screen.
                        intent.putExtra("activity","withdraweg");
                        _context.startActivity(intent);
                    }
                });
            }else if (childPosition == 2) {
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HomeActivity.drawerLayout.closeDrawers();
                        Intent intent = new Intent(_context, ProductWallet.class);
                        _context.startActivity(intent);
                    }
                });
            }
    }else if(groupPosition==4){
        if (childPosition == 0) {
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HomeActivity.drawerLayout.closeDrawers();
                    Intent intent = new Intent(_context, MyBalance.class);
                    _context.startActivity(intent);
                }
            });
        }else if (childPosition == 1) {
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HomeActivity.drawerLayout.closeDrawers();
                    Intent intent = new Intent(_context, TransferWalletToProductWallet.class);
                    intent.putExtra("activity","withdraweg");
                    _context.startActivity(intent);
                }
            });
        }
         else if (childPosition == 2) {
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HomeActivity.drawerLayout.closeDrawers();
                    Intent intent = new Intent(_context, WithdrawalReport.class);
                    _context.startActivity(intent);
                }
            });
        }
    }else if(groupPosition==5){
        if (childPosition == 0) {
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HomeActivity.drawerLayout.closeDrawers();
                    Intent intent = new Intent(_context, SetProductGenealogy.class);
                    _context.startActivity(intent);
                }
            });
        }else if (childPosition == 1) {
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HomeActivity.drawerLayout.closeDrawers();
                    Intent intent = new Intent(_context, ProductGenealogyStatus.class);
                    _context.startActivity(intent);
                }
            });
        }
        else if (childPosition == 2) {
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HomeActivity.drawerLayout.closeDrawers();
                    Intent intent = new Intent(_context, MyReferals.class);
                    _context.startActivity(intent);
                }
            });
        }
    }else if(groupPosition==8){
            if (childPosition == 0) {
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HomeActivity.drawerLayout.closeDrawers();
                        Intent intent = new Intent(_context, ComposeMailActivity.class);
                        _context.startActivity(intent);
                    }
                });
            }else if (childPosition == 1) {
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HomeActivity.drawerLayout.closeDrawers();
                        Intent intent = new Intent(_context, InboxMailActivity.class);
                        _context.startActivity(intent);
                    }
                });
            }
            else if (childPosition == 2) {
                convertView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        HomeActivity.drawerLayout.closeDrawers();
                        Intent intent = new Intent(_context, OutboxMailActivity.class);
                        _context.startActivity(intent);
                    }
                });
            }
        }

        return convertView;

    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Uses the same title lookup as getChild. A result of 0 makes getGroupView treat the group
        // as a direct entry.
        return this._listDataChild.get(this._listDataHeader.get(groupPosition))
                .size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this._listDataHeader.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this._listDataHeader.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The id is the position itself, so ids change whenever the header list is reordered.
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        // getGroup returns the title string at this position, so the cast to String always holds
        // for this adapter.
        final String headerTitle = (String) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.list_group, null);
        }

        final ImageView downUpImage = (ImageView) convertView
                .findViewById(R.id.ivdownup);
        final ImageView imgicon = (ImageView) convertView
                .findViewById(R.id.imgIcon);
        final TextView lblListHeader = (TextView) convertView
                .findViewById(R.id.lblListHeader);

        final LinearLayout llgroup = (LinearLayout) convertView
                .findViewById(R.id.llGroup);
        lblListHeader.setText(headerTitle);
        // Expanded groups show the horizontal-line icon, with text and icons tinted #CCCC00 on a
        // #3A4150 background. Collapsed groups show the plus icon in white on black.
        if (isExpanded) {
            downUpImage.setImageDrawable(_context.getResources().getDrawable(
                    R.drawable.line_horizontal_white));
            lblListHeader.setTextColor(Color.parseColor("#CCCC00"));
            downUpImage.setColorFilter(Color.parseColor("#CCCC00"));
            imgicon.setColorFilter(Color.parseColor("#CCCC00"));
            llgroup.setBackgroundColor(Color.parseColor("#3A4150"));
        } else {
            downUpImage.setImageDrawable(_context.getResources().getDrawable(
                    R.drawable.plus_white));
            lblListHeader.setTextColor(Color.parseColor("#FFFFFF"));
            downUpImage.setColorFilter(Color.parseColor("#FFFFFF"));
            imgicon.setColorFilter(Color.parseColor("#FFFFFF"));
            llgroup.setBackgroundColor(Color.parseColor("#000000"));
        }

        // Icons are chosen by position 0 to 9, with 2 and 7 sharing the coin icon. For any other
        // position no icon is set, so the view keeps whatever its layout or its previous use left.
        if (groupPosition == 0) {
            imgicon.setImageResource(R.drawable.home);
        } else if (groupPosition == 1) {
            imgicon.setImageResource(R.drawable.account);
        } else if (groupPosition == 2) {
            imgicon.setImageResource(R.drawable.coin_of_dollar);
        } else if (groupPosition == 3) {
            imgicon.setImageResource(R.drawable.bitcoin_round);
        }else if (groupPosition == 4) {
            imgicon.setImageResource(R.drawable.briefcase);
        } else if (groupPosition == 5) {
            imgicon.setImageResource(R.drawable.genelogy_icon);
        } else if (groupPosition == 6) {
            imgicon.setImageResource(R.drawable.payout);
        } else if (groupPosition == 7) {
            imgicon.setImageResource(R.drawable.coin_of_dollar);
        }else if (groupPosition == 8) {
            imgicon.setImageResource(R.drawable.mail);
        }else if (groupPosition == 9) {
            imgicon.setImageResource(R.drawable.logout);
        }

        // Groups without children act as direct menu entries
        if (getChildrenCount(groupPosition) == 0) {
            // The expand indicator is hidden because such a group has nothing to open.
            downUpImage.setVisibility(View.GONE);
            llgroup.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Routes by the visible header text, ignoring case. A childless title that
                    // matches none of these branches does nothing when tapped.
                    if (lblListHeader.getText().toString()
                            .equalsIgnoreCase("Dashboard")) {
                        // Dashboard only closes the drawer and leaves the current screen in place.
                        HomeActivity.drawerLayout.closeDrawers();
                    } else if (lblListHeader.getText().toString()
                            .equalsIgnoreCase("Logout")) {
                        HomeActivity.drawerLayout.closeDrawers();
                        // Logout asks for confirmation first; the dialog is not cancelable, so the
                        // user must pick one of the two buttons.
                        AlertDialog.Builder builder = new AlertDialog.Builder(
                                _context);
                        builder.setMessage(
                                "Do you really want to Logout this App ?")
                                .setCancelable(false)
                                .setPositiveButton("Logout",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(
                                                    DialogInterface dialog,
                                                    int which) {
                                                // The stored user is cleared before LoginActivity
                                                // starts, and HomeActivity is then finished so that
                                                // Back does not return to the logged-in menu.
                                                PrefUtils
                                                        .clearCurrentUser(_context);
                                                Intent intent = new Intent(
                                                        _context,
                                                        LoginActivity.class);
                                                _context.startActivity(intent);
                                               ((HomeActivity) _context).finish();
                                            }
                                        })
                                .setNegativeButton("Cancel",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(
                                                    DialogInterface dialog,
                                                    int which) {
                                                // Cancel only closes the dialog; the user stays
                                                // logged in.
                                                dialog.cancel();
                                            }
                                        });
                        AlertDialog alert = builder.create();
                        alert.setTitle("Logout");
                        alert.show();
                    } else if (lblListHeader.getText().toString()
                            .equalsIgnoreCase("My Topup")) {
                        HomeActivity.drawerLayout.closeDrawers();
                        HomeActivity.drawerLayout.closeDrawers();
                        Intent intent = new Intent(_context, Topup.class);
                        _context.startActivity(intent);
                    } else if (lblListHeader.getText().toString()
                            .equalsIgnoreCase("My Orders")) {
                        HomeActivity.drawerLayout.closeDrawers();
                        HomeActivity.drawerLayout.closeDrawers();
                        Intent intent = new Intent(_context, MyOrders.class);
                        _context.startActivity(intent);
                    }  else if (lblListHeader.getText().toString()
                            .equalsIgnoreCase("Packages")) {
                        HomeActivity.drawerLayout.closeDrawers();
                        HomeActivity.drawerLayout.closeDrawers();
                        Intent intent = new Intent(_context, Packages.class);
                        _context.startActivity(intent);
                    }
                }
            });
        } else {
            // setOnClickListener makes a view clickable, so a recycled view from a childless group
            // would otherwise keep catching taps. Turning clickable off lets the list handle the
            // tap and expand or collapse the group.
            downUpImage.setVisibility(View.VISIBLE);
            llgroup.setClickable(false);
        }

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so the list must not treat them as stable across data changes.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the list treat every child row as selectable, so the click listeners
        // set in getChildView can fire.
        return true;
    }

}
