package genome;

import java.io.CharArrayWriter;
import java.io.IOException;

public class GenomeOperator{
  
    public GenomeOperator(){
    }

  

//Transkription
public  char[] transkribe(char[] genome1){
    // Overwrites the input array in place and returns it: a->u, c->g, g->c, t->a, with other
    // characters unchanged. Example: "atg" becomes "uac".
    int i = 0;
    and:
    while(i < genome1.length){
  char base1 = genome1[i];
  if(base1=='a'){i = i + 1; genome1[i-1] = 'u';}
  else if(base1=='c'){i = i + 1; genome1[i-1] = 'g';}
  else if(base1=='g'){i = i + 1; genome1[i-1] = 'c';}
  else if(base1=='t'){i = i + 1; genome1[i-1] = 'a';}
  else i=i+1; continue and;
    }
    return genome1;
}

/**
 * Writes one letter per triplet between "5'-" and "-3'", with stop codons as '.'. Trailing one or
 * two bases are dropped, and a triplet with unknown characters writes nothing. Example:
 * "augaaauaa" gives "5'-MK.-3'".
 */
public  char[] translate(char[] genome1){
    CharArrayWriter caw = new CharArrayWriter();

    int i = 0;
    char eins = ' ';
    char zwei = ' ';
    char drei = ' ';
    char[] translation = new char[0];

    try {
  caw.write("5'-");
  and:
  while(i+2 < genome1.length){
      eins = genome1[i];
      zwei = genome1[i+1];
      drei = genome1[i+2];
      i=i+3;
      if (eins == 'a'){
    if (zwei == 'a'){
        if (drei == 'g' || drei == 'a' ){
      caw.write("K");
      continue and;
        }
        else if (drei == 'c' || drei == 'u'){
    caw.write("N");
      continue and;

        }
    }
    else if (zwei == 'c'){
        caw.write("T");
      continue and;

    }
    else if (zwei == 'g'){
        if (drei == 'g' || drei == 'a' ){
      caw.write("R");
      continue and;

        }
        else if (drei == 'c' || drei == 'u'){
    caw.write("S");
      continue and;

        }
    }
    else if (zwei == 'u'){
        if(drei  == 'g'){
      caw.write("M");
      continue and;

        }
        else{
    caw.write("I");
      continue and;

        }
    }
        }
      else if (eins == 'c'){
    if (zwei == 'a'){
        if (drei == 'g' || drei == 'a' ){
      caw.write("Q");
      continue and;
        }
        else if (drei == 'c' || drei == 'u'){
    caw.write("H");
      continue and;

        }
    }
    else if (zwei == 'c'){
        caw.write("P");
      continue and;

    }
    else if (zwei == 'g'){
        caw.write("R");
      continue and;

    }
    else if (zwei == 'u'){
        caw.write("L");
      continue and;

    }
        }
      else if (eins == 'g'){
    if (zwei == 'a'){
        if (drei == 'g' || drei == 'a' ){
      caw.write("E");
      continue and;
        }
        else if (drei == 'c' || drei == 'u'){
    caw.write("D");
      continue and;

        }
    }
    else if (zwei == 'c'){
        caw.write("A");
      continue and;

    }
    else if (zwei == 'g'){
        caw.write("G");
      continue and;

    }
    else if (zwei == 'u'){
        caw.write("V");
      continue and;

    }
        }
      else if (eins == 'u'){
    if (zwei == 'a'){
        if (drei == 'g' || drei == 'a' ){
      caw.write(".");
      continue and;
        }
        else if (drei == 'c' || drei == 'u'){
    caw.write("Y");
      continue and;

        }
    }
    else if (zwei == 'c'){
        caw.write("S");
      continue and;

    }
    else if (zwei == 'g'){
        if (drei == 'a'){
      caw.write(".");
      continue and;
      }
        else if (drei == 'g'){
          caw.write("W");
          continue and;
        }
        else if   (drei == 'c' || drei == 'u'){
    caw.write("C");
        continue and;
        }
    }
    else if (zwei == 'u'){
        if (drei == 'g' || drei == 'a' ){
      caw.write("L");
      continue and;
        }
        else if (drei == 'c' || drei == 'u'){
    caw.write("F");
      continue and;

        }
    }
        }
}
      caw.write("-3'");
      translation = caw.toCharArray();
  }catch (IOException e) {
  // After this, the empty array set before the try is returned.
  e.printStackTrace();
}

return translation;
}

/**
 * Changes the array in place: a->t, c->g, g->c, u->a. Applying it after transkribe restores the
 * original letters. Base order is not reversed.
 */
public  char[] reverse(char[] genome1){
    int i = 0;
    and:
    while(i < genome1.length){
  char base1 = genome1[i];
  if(base1=='a'){i = i + 1; genome1[i-1] = 't';}
  else if(base1=='c'){i = i + 1; genome1[i-1] = 'g';}
  else if(base1=='g'){i = i + 1; genome1[i-1] = 'c';}
  else if(base1=='u'){i = i + 1; genome1[i-1] = 'a';}
  else i=i+1; continue and;
    }
    return genome1;
}

}
